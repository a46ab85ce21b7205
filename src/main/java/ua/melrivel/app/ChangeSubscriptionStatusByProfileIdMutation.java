/*
 * Builds the GraphQL request that sets the active flag on the subscriptions tied to one profile
 * ID, and turns the server's reply into typed objects. A caller creates the mutation through the
 * constructor or the Builder, and either way profileId and status end up in Variables. The request
 * body is composed from the minified document plus those variables. A reply is parsed by handing
 * this operation to SimpleOperationResponseParser, which starts at Data.Mapper; each mapper reads
 * its fields by $responseFields index and calls the next nested mapper, so data flows Data →
 * SeekerSubscriptions → SetActive → ByProfileId. The marshallers walk the same chain in the same
 * order to write the objects back out.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import ua.melrivel.app.type.CustomType;

/**
 * Switches on or off every subscription of one recommendation profile.
 */
public final class ChangeSubscriptionStatusByProfileIdMutation implements Mutation<ChangeSubscriptionStatusByProfileIdMutation.Data, ChangeSubscriptionStatusByProfileIdMutation.Data, ChangeSubscriptionStatusByProfileIdMutation.Variables> {
  /**
   * Returned by operationId() and so tied to this exact document text; editing QUERY_DOCUMENT
   * without replacing this value leaves the pair out of step.
   */
  public static final String OPERATION_ID = "077be291fad10cc7b9f9105d840ef62dd2f4a7c3f197a61f099c59fb0afa1a1a";

  /**
   * Minified once, when the class loads. The variable names $profileId and $status must match the
   * keys Variables writes. The nesting here must match the field tables and mappers below, because
   * replies are read against those tables, not against this string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changeSubscriptionStatusByProfileId($profileId: ID!, $status: Boolean!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    setActive(isActive: $status) {\n"
        + "      __typename\n"
        + "      byProfileId(profileId: $profileId) {\n"
        + "        __typename\n"
        + "        subscriptionIds\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name(); its string matches the operation name declared in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changeSubscriptionStatusByProfileId";
    }
  };

  /**
   * Set once in the constructor, so every request body composed from this instance carries the
   * same variables.
   */
  private final ChangeSubscriptionStatusByProfileIdMutation.Variables variables;

  /**
   * profileId is checked for null before Variables is built, while status is a primitive and
   * always has a value; for example ("p1", false) yields variables {profileId=p1, status=false}.
   */
  public ChangeSubscriptionStatusByProfileIdMutation(@NotNull String profileId, boolean status) {
    Utils.checkNotNull(profileId, "profileId == null");
    variables = new ChangeSubscriptionStatusByProfileIdMutation.Variables(profileId, status);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the reply type and the result type here, so nothing needs wrapping.
   */
  @Override
  public ChangeSubscriptionStatusByProfileIdMutation.Data wrapData(ChangeSubscriptionStatusByProfileIdMutation.Data data) {
    return data;
  }

  @Override
  public ChangeSubscriptionStatusByProfileIdMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeSubscriptionStatusByProfileIdMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; it is the top-level entry point the response parser uses
    // to read the data object.
    return new ChangeSubscriptionStatusByProfileIdMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ChangeSubscriptionStatusByProfileIdMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here; the parser reads the reply from source and maps its
    // data part through this operation's mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangeSubscriptionStatusByProfileIdMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so they can be read as a BufferedSource and passed to
    // the two-argument overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangeSubscriptionStatusByProfileIdMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeSubscriptionStatusByProfileIdMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true fill autoPersistQueries and withQueryDocument, going by the three-argument
    // overload's parameter order, so this gives a plain body that carries the full document.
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
   * Mutable collector for the two variables. status stays false unless status(true) is called,
   * because it is a primitive field.
   */
  public static final class Builder {
    private String profileId;

    private boolean status;

    Builder() {
    }

    /**
     * Accepts null without complaint; a missing profileId only fails when build() runs.
     */
    public Builder profileId(@NotNull String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder status(boolean status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects a null or never-set profileId here, and the constructor then repeats the same check.
     */
    public ChangeSubscriptionStatusByProfileIdMutation build() {
      Utils.checkNotNull(profileId, "profileId == null");
      return new ChangeSubscriptionStatusByProfileIdMutation(profileId, status);
    }
  }

  /**
   * Holds the two request variables both as fields and as an ordered name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    private final String profileId;

    private final boolean status;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() lists profileId before status. Being
     * transient keeps it out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String profileId, boolean status) {
      this.profileId = profileId;
      this.status = status;
      this.valueMap.put("profileId", profileId);
      this.valueMap.put("status", status);
    }

    public String profileId() {
      return profileId;
    }

    public boolean status() {
      return status;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // profileId is written as the ID custom scalar rather than a plain string, so the scalar
          // adapters decide its encoding; status is written as a boolean.
          writer.writeCustom("profileId", CustomType.ID, profileId);
          writer.writeBoolean("status", status);
        }
      };
    }
  }

  /**
   * Root of the parsed reply; its single required field holds the seekerSubscriptions object.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is used by both the marshaller and the Mapper; the false argument marks the field as
     * not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerSubscriptions seekerSubscriptions;

    public Data(@NotNull SeekerSubscriptions seekerSubscriptions) {
      // A null coming back from the mapper is rejected here, so no Data ever holds a null
      // seekerSubscriptions.
      this.seekerSubscriptions = Utils.checkNotNull(seekerSubscriptions, "seekerSubscriptions == null");
    }

    public @NotNull SeekerSubscriptions seekerSubscriptions() {
      return this.seekerSubscriptions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object by passing in its own marshaller, which carries on down the
          // same chain.
          writer.writeObject($responseFields[0], seekerSubscriptions.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to this callback, which delegates to the
        // SeekerSubscriptions mapper; the result must then pass the null check in the Data
        // constructor.
        final SeekerSubscriptions seekerSubscriptions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeekerSubscriptions>() {
          @Override
          public SeekerSubscriptions read(ResponseReader reader) {
            return seekerSubscriptionsFieldMapper.map(reader);
          }
        });
        return new Data(seekerSubscriptions);
      }
    }
  }

  public static class SeekerSubscriptions {
    /**
     * __typename sits at index 0 and setActive at index 1. The argument map records that isActive
     * takes its value from the status variable, matching setActive(isActive: $status) in the
     * document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("setActive", "setActive", new UnmodifiableMapBuilder<String, Object>(1)
        .put("isActive", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final SetActive setActive;

    /**
     * Both fields are required, and a null in either one makes the constructor throw.
     */
    public SeekerSubscriptions(@NotNull String __typename, @NotNull SetActive setActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.setActive = Utils.checkNotNull(setActive, "setActive == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull SetActive setActive() {
      return this.setActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and then setActive, in the same order and at the same indexes the
          // Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], setActive.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      final SetActive.Mapper setActiveFieldMapper = new SetActive.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        // Reads __typename before setActive, following the $responseFields indexes.
        final String __typename = reader.readString($responseFields[0]);
        final SetActive setActive = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SetActive>() {
          @Override
          public SetActive read(ResponseReader reader) {
            return setActiveFieldMapper.map(reader);
          }
        });
        return new SeekerSubscriptions(__typename, setActive);
      }
    }
  }

  public static class SetActive {
    /**
     * The argument map binds profileId to the profileId variable, matching byProfileId(profileId:
     * $profileId). As in the parent tables, indexes 0 and 1 are shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("byProfileId", "byProfileId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("profileId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ByProfileId byProfileId;

    /**
     * The non-null checks mean that a null byProfileId from the mapper cannot produce a SetActive.
     */
    public SetActive(@NotNull String __typename, @NotNull ByProfileId byProfileId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byProfileId = Utils.checkNotNull(byProfileId, "byProfileId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull ByProfileId byProfileId() {
      return this.byProfileId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], byProfileId.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SetActive> {
      final ByProfileId.Mapper byProfileIdFieldMapper = new ByProfileId.Mapper();

      @Override
      public SetActive map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates to the reused ByProfileId mapper to read the innermost object.
        final ByProfileId byProfileId = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ByProfileId>() {
          @Override
          public ByProfileId read(ResponseReader reader) {
            return byProfileIdFieldMapper.map(reader);
          }
        });
        return new SetActive(__typename, byProfileId);
      }
    }
  }

  public static class ByProfileId {
    /**
     * subscriptionIds is declared as a list that is not optional; its items are handled as ID
     * scalars by the list reader and writer below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The list may be empty, but the list itself may not be null.
     */
    final List<String> subscriptionIds;

    public ByProfileId(@NotNull String __typename, @NotNull List<String> subscriptionIds) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subscriptionIds = Utils.checkNotNull(subscriptionIds, "subscriptionIds == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<String> subscriptionIds() {
      return this.subscriptionIds;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each item as an ID custom scalar, mirroring how the Mapper reads them; an empty
          // list writes no items.
          writer.writeList($responseFields[1], subscriptionIds, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeCustom(CustomType.ID, item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ByProfileId> {
      @Override
      public ByProfileId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element and reads each one through the ID scalar
        // type. A reply list of two IDs gives a two-element List<String> in the same order.
        final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        // The constructor rejects a null list, so a null subscriptionIds value fails here.
        return new ByProfileId(__typename, subscriptionIds);
      }
    }
  }
}
