/*
 * Sends a GraphQL mutation that passes one required ID variable to seekerSubscriptions.delete and
 * reads back the subscriptionIds list from the result. The id given to the constructor or Builder
 * is stored in Variables and written as a CustomType.ID scalar, so the ScalarTypeAdapters passed
 * to composeRequestBody decide how it is encoded. On the response side
 * SimpleOperationResponseParser runs Data.Mapper, which descends through
 * SeekerSubscriptions.Mapper into Delete.Mapper, where each list element is read with the same ID
 * scalar type. Each level's constructor rejects a missing non-optional field, and the marshallers
 * write the tree back in the order the mappers read it.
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
 * Deletes one subscription by id.
 */
public final class DeleteSubscriptionMutation implements Mutation<DeleteSubscriptionMutation.Data, DeleteSubscriptionMutation.Data, DeleteSubscriptionMutation.Variables> {
  public static final String OPERATION_ID = "afea027bbf9f4c68dc9d59fe357e67af01ea0f08aef61ac3b31cf37d29d51d94";

  /**
   * $id is declared ID!, and delete is nested under seekerSubscriptions, so the response and the
   * Data tree mirror that two-level nesting.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteSubscription($id: ID!) {\n"
        + "  seekerSubscriptions {\n"
        + "    __typename\n"
        + "    delete(id: $id) {\n"
        + "      __typename\n"
        + "      subscriptionIds\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() matches the operation name declared inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteSubscription";
    }
  };

  /**
   * Final and set only in the constructor, so the id cannot change after the operation is built.
   */
  private final DeleteSubscriptionMutation.Variables variables;

  /**
   * Example: new DeleteSubscriptionMutation("42") stores "42" in Variables, and valueMap() then
   * returns a map with the single entry id=42; a null id fails here before Variables is created.
   */
  public DeleteSubscriptionMutation(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new DeleteSubscriptionMutation.Variables(id);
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
   * Data is both the raw and the wrapped type of this Mutation, so the value is passed through
   * unchanged.
   */
  @Override
  public DeleteSubscriptionMutation.Data wrapData(DeleteSubscriptionMutation.Data data) {
    return data;
  }

  @Override
  public DeleteSubscriptionMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that mapper creates its own nested mappers as
   * fields.
   */
  @Override
  public ResponseFieldMapper<DeleteSubscriptionMutation.Data> responseFieldMapper() {
    return new DeleteSubscriptionMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: a ByteString is first copied into an okio Buffer, and the
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteSubscriptionMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteSubscriptionMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteSubscriptionMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteSubscriptionMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * These adapters reach Variables.marshaller, where the ID scalar is converted; both shorter
   * overloads pass autoPersistQueries false and withQueryDocument true, so the full query text
   * goes into the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * id(...) stores any value, null included; build() rejects a missing id before calling the
   * constructor, which checks again.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public DeleteSubscriptionMutation build() {
      Utils.checkNotNull(id, "id == null");
      return new DeleteSubscriptionMutation(id);
    }
  }

  /**
   * Keeps the id both as a typed field and in an insertion-ordered map; valueMap() exposes the map
   * and marshaller() writes the field, so both views carry the same string.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * transient keeps the map out of Java serialization; it is filled only in the constructor and
     * handed out as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a custom scalar of type CustomType.ID rather than a plain string, so the ID
          // adapter from the request's ScalarTypeAdapters converts it; the key id matches $id in
          // QUERY_DOCUMENT.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * seekerSubscriptions is declared non-optional by the false flag, and the Data constructor
     * enforces it with a null check.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("seekerSubscriptions", "seekerSubscriptions", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final SeekerSubscriptions seekerSubscriptions;

    public Data(@NotNull SeekerSubscriptions seekerSubscriptions) {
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
          writer.writeObject($responseFields[0], seekerSubscriptions.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeekerSubscriptions.Mapper seekerSubscriptionsFieldMapper = new SeekerSubscriptions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A missing seekerSubscriptions object fails the Data constructor's check, so the whole
        // map call throws rather than returning a partial Data.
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
     * The delete field carries an argument map binding its id argument to the operation variable
     * named id, the same key Variables puts in its map; both fields here are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("delete", "delete", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Delete delete;

    public SeekerSubscriptions(@NotNull String __typename, @NotNull Delete delete) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.delete = Utils.checkNotNull(delete, "delete == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Delete delete() {
      return this.delete;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // delete is guaranteed non-null by the constructor, so its marshaller is called without
          // a null branch.
          writer.writeObject($responseFields[1], delete.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SeekerSubscriptions> {
      final Delete.Mapper deleteFieldMapper = new Delete.Mapper();

      @Override
      public SeekerSubscriptions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads __typename first and then delegates the nested delete object to the Delete.Mapper
        // kept in a field, following the array order that marshaller() also uses.
        final Delete delete = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Delete>() {
          @Override
          public Delete read(ResponseReader reader) {
            return deleteFieldMapper.map(reader);
          }
        });
        return new SeekerSubscriptions(__typename, delete);
      }
    }
  }

  public static class Delete {
    /**
     * subscriptionIds is a non-optional list whose element type is not recorded in this array, so
     * the mapper and marshaller each apply CustomType.ID to every item themselves.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptionIds", "subscriptionIds", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> subscriptionIds;

    public Delete(@NotNull String __typename, @NotNull List<String> subscriptionIds) {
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
          // Each element is written through the ID scalar type in list order. Example: a list
          // holding two ids produces two writeCustom calls, first id first.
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

    public static final class Mapper implements ResponseFieldMapper<Delete> {
      @Override
      public Delete map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader runs once per element and converts each through the ID scalar type; a
        // response whose subscriptionIds holds two ids yields a two-element list, and a missing
        // list fails the Delete constructor's null check.
        final List<String> subscriptionIds = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.ID);
          }
        });
        return new Delete(__typename, subscriptionIds);
      }
    }
  }
}
