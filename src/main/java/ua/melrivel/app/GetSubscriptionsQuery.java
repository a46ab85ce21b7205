/*
 * Builds and decodes a GraphQL query, with no variables, that fetches the seeker's list of
 * subscriptions. Requests go out through OperationRequestBodyComposer with
 * Operation.EMPTY_VARIABLES. Responses come back through SimpleOperationResponseParser into
 * Data.Mapper, which reads the seekerSubscriptions array and maps each element with
 * SeekerSubscription.Mapper. That mapper hands the same element reader to the SeekerSubscriptions
 * fragment mapper, which reads every remaining field from that object. The marshallers write the
 * tree back in the same index order the mappers read.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.fragment.SeekerSubscriptions;

/**
 * All subscriptions of the signed-in seeker.
 */
public final class GetSubscriptionsQuery implements Query<GetSubscriptionsQuery.Data, GetSubscriptionsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). The composer uses it only when a caller asks for
   * automatic persisted queries.
   */
  public static final String OPERATION_ID = "9f41dc666a007e37ea5c501587b10e17d17b19a27335ce87adb660bcaef01959";

  /**
   * The document contains the query and all three fragments it depends on. The seekerSubscriptions
   * fragment itself spreads seekerRecommendation and manualProfile on profile, so each spread
   * fragment needs its definition here as well.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSubscriptions {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    ...seekerSubscriptions\n"
        + "  }\n"
        + "}\n"
        + "fragment seekerSubscriptions on SeekerSubscription {\n"
        + "  __typename\n"
        + "  id\n"
        + "  type\n"
        + "  language\n"
        + "  isActive\n"
        + "  isActiveProfile\n"
        + "  profile {\n"
        + "    __typename\n"
        + "    ...seekerRecommendation\n"
        + "    ...manualProfile\n"
        + "  }\n"
        + "}\n"
        + "fragment seekerRecommendation on SeekerRecommendationProfile {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  isTop\n"
        + "  weight\n"
        + "  cities {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "}\n"
        + "fragment manualProfile on SeekerSubscriptionManualProfile {\n"
        + "  __typename\n"
        + "  city {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  company {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "  keywords {\n"
        + "    __typename\n"
        + "    name\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name reported by name(); it matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSubscriptions";
    }
  };

  /**
   * The shared empty-variables instance, so requests carry no variables and every instance
   * composes the same body for the same flags.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetSubscriptionsQuery.Data wrapData(GetSubscriptionsQuery.Data data) {
    // Data is both the raw and the wrapped type, so wrapping returns its argument as is.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSubscriptionsQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. That mapper creates its child mapper once and reuses it
    // for every array element.
    return new GetSubscriptionsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetSubscriptionsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The ByteString ones first copy into an okio Buffer, and
    // the ones without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetSubscriptionsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetSubscriptionsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetSubscriptionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the document is on, so the body always includes the
    // full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Has nothing to collect: build() returns the same result as the implicit no-argument
   * constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public GetSubscriptionsQuery build() {
      return new GetSubscriptionsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A required list at index 0. The marshaller and the Mapper both address it by that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<SeekerSubscription> seekerSubscriptions;

    public Data(@NotNull List<SeekerSubscription> seekerSubscriptions) {
      // Null throws here, so a seeker with no subscriptions has to arrive as an empty array.
      this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
    }

    public @NotNull List<SeekerSubscription> seekerSubscriptions() {
      return this.seekerSubscriptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The items come in as a raw List, so each one is cast back to SeekerSubscription before
          // it writes its own nested object.
          writer.writeList($responseFields[0], seekerSubscriptions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SeekerSubscription) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerSubscription.Mapper seekerSubscriptionFieldMapper = new SeekerSubscription.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Called once per array element. Each element object is mapped by the single shared
        // seekerSubscriptionFieldMapper.
        final List<SeekerSubscription> seekerSubscriptions = reader.readList($responseFields[0], new ResponseReader.ListReader<SeekerSubscription>() {
          @Override
          public SeekerSubscription read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SeekerSubscription>() {
              @Override
              public SeekerSubscription read(ResponseReader reader) {
                return seekerSubscriptionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(seekerSubscriptions);
      }
    }
  }

  public static class SeekerSubscription {
    /**
     * Both entries are named __typename. The Mapper reads index 0, and the marshaller writes the
     * same value under both indexes before the fragment's fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public SeekerSubscription(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null type name or fragment from the response throws here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], __typename);
          // The fragment's fields are written into this same object, not into a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscription> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SeekerSubscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment reads its fields from this element's JSON
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SeekerSubscription(__typename, fragments);
      }
    }

    /**
     * Holds the single required fragment spread on a subscription element.
     */
    public static class Fragments {
      final SeekerSubscriptions seekerSubscriptions;

      public Fragments(@NotNull SeekerSubscriptions seekerSubscriptions) {
        this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
      }

      public @NotNull SeekerSubscriptions seekerSubscriptions() {
        return this.seekerSubscriptions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(seekerSubscriptions.marshaller());
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename, through which readFragment passes the element's
         * reader to the fragment mapper. If the result is null, the Fragments constructor throws.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final SeekerSubscriptions seekerSubscriptions = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
            @Override
            public SeekerSubscriptions read(ResponseReader reader) {
              return seekerSubscriptionsFieldMapper.map(reader);
            }
          });
          return new Fragments(seekerSubscriptions);
        }
      }
    }
  }
}
