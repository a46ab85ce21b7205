/*
 * Requests one page of notifications, with a page size of first and an optional after cursor, and
 * maps the reply into a tree of immutable objects. A caller builds the query through the
 * constructor or through Builder. Variables always sends first, but sends after only when its
 * Input is defined. parse runs SimpleOperationResponseParser, which drives Data.Mapper, then
 * Notifications.Mapper, then PageInfo.Mapper and Node.Mapper. Node.Mapper passes each details
 * object to Details.Mapper, which tries nine type-conditioned fragments in a fixed order and
 * otherwise falls back to a class that holds only __typename. Each result class reads its
 * $responseFields in index order and writes the same indices back, so a parsed page can be
 * marshalled again.
 */
package ua.melrivel.app;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.Arrays;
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
 * One page of the seeker's notifications, newest first, with the details of each kind.
 */
public final class NotificationsPagingQuery implements Query<NotificationsPagingQuery.Data, NotificationsPagingQuery.Data, NotificationsPagingQuery.Variables> {
  /**
   * Returned by operationId() and used by the body composer for persisted queries. It identifies
   * QUERY_DOCUMENT, so the two must change together.
   */
  public static final String OPERATION_ID = "289be067b8ea977018075af3e8822e7f772b3328ebca7f444dd0ca4c27bf381a";

  /**
   * The nine inline fragments under details are the ones Details.Mapper tests, in the same order.
   * A field added to a fragment here also needs a matching field, a $responseFields entry, a read
   * and a write in the corresponding As class; otherwise the field is fetched and then dropped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NotificationsPaging($first: Int!, $after: String) {\n"
        + "  notifications(first: $first, after: $after) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      endCursor\n"
        + "      hasNextPage\n"
        + "    }\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      isViewed\n"
        + "      isAcquainted\n"
        + "      arrivedAt\n"
        + "      details {\n"
        + "        __typename\n"
        + "        ... on ApplicationSentNotificationDetails {\n"
        + "          __typename\n"
        + "          application {\n"
        + "            __typename\n"
        + "            id\n"
        + "            vacancy {\n"
        + "              __typename\n"
        + "              title\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        ... on ApplicationViewedNotificationDetails {\n"
        + "          __typename\n"
        + "          application {\n"
        + "            __typename\n"
        + "            id\n"
        + "            vacancy {\n"
        + "              __typename\n"
        + "              title\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        ... on ApplicationInvitedNotificationDetails {\n"
        + "          __typename\n"
        + "          application {\n"
        + "            __typename\n"
        + "            id\n"
        + "            vacancy {\n"
        + "              __typename\n"
        + "              title\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        ... on ApplicationRefusedNotificationDetails {\n"
        + "          __typename\n"
        + "          application {\n"
        + "            __typename\n"
        + "            id\n"
        + "            vacancy {\n"
        + "              __typename\n"
        + "              title\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        ... on DailyResumeViewsReportCalculated {\n"
        + "          __typename\n"
        + "          resume {\n"
        + "            __typename\n"
        + "            id\n"
        + "            title\n"
        + "            personal {\n"
        + "              __typename\n"
        + "              photoUrl\n"
        + "            }\n"
        + "            city {\n"
        + "              __typename\n"
        + "              id\n"
        + "            }\n"
        + "          }\n"
        + "          viewsCount\n"
        + "          companiesCount\n"
        + "        }\n"
        + "        ... on JobInstantReceivedNotificationDetails {\n"
        + "          __typename\n"
        + "          vacancy {\n"
        + "            __typename\n"
        + "            id\n"
        + "            title\n"
        + "          }\n"
        + "        }\n"
        + "        ... on FavoriteVacanciesRemindedDetails {\n"
        + "          __typename\n"
        + "        }\n"
        + "        ... on JobRecommendationReceivedDetails {\n"
        + "          __typename\n"
        + "          vacancyCount\n"
        + "        }\n"
        + "        ... on SendNotificationSetEmailDetails {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for every query object of this class. name() always returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationsPaging";
    }
  };

  /**
   * Fixed at construction. To ask for another page, build a new query object with different
   * arguments.
   */
  private final NotificationsPagingQuery.Variables variables;

  /**
   * Callers that do not use Builder come in here. first is not checked, so a value of 0 or a
   * negative number reaches the server as given.
   */
  public NotificationsPagingQuery(int first, @NotNull Input<String> after) {
    // after itself must not be null. To leave the cursor out, pass Input.absent() rather than
    // null.
    Utils.checkNotNull(after, "after == null");
    variables = new NotificationsPagingQuery.Variables(first, after);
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
   * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
   */
  @Override
  public NotificationsPagingQuery.Data wrapData(NotificationsPagingQuery.Data data) {
    return data;
  }

  @Override
  public NotificationsPagingQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. Its child mappers are created together with it.
   */
  @Override
  public ResponseFieldMapper<NotificationsPagingQuery.Data> responseFieldMapper() {
    return new NotificationsPagingQuery.Data.Mapper();
  }

  /**
   * A fresh Builder starts with first = 0 and after absent. Calling build() without setting first
   * therefore sends first = 0.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. The parser reads the JSON body and applies Data.Mapper
   * to its data part, and the returned Response also carries any GraphQL errors.
   */
  @Override
  public Response<NotificationsPagingQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsPagingQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so that they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsPagingQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT for ID and DATETIME when the caller passes no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NotificationsPagingQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true mean no automatic persisted-query handling and the full query
    // text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose. For example, autoPersistQueries true with withQueryDocument false asks
   * for a body without the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Collects the two arguments step by step. Each build() makes a new query from the values held
   * at that moment, so one builder can produce several queries in turn.
   */
  public static final class Builder {
    /**
     * A primitive int, so it stays 0 unless first(...) is called.
     */
    private int first;

    /**
     * Absent by default, so a query built without after(...) or afterInput(...) leaves the after
     * key out of the variables entirely.
     */
    private Input<String> after = Input.absent();

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    public Builder after(String after) {
      // Input.fromNullable marks the value as defined even when it is null. So after(null) sends
      // an explicit null cursor, which differs from never calling this method, where the key is
      // left out.
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes an Input as it is, for callers that already hold one. For example,
     * afterInput(Input.absent()) drops a cursor that was set earlier. A null Input is rejected.
     */
    public Builder afterInput(@NotNull Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Goes through the public constructor, so the null check on after runs here as well.
     */
    public NotificationsPagingQuery build() {
      return new NotificationsPagingQuery(first, after);
    }
  }

  /**
   * first is always sent. after is sent only when after.defined is true, so an absent cursor and a
   * cursor explicitly set to null stay distinct in both valueMap and the marshalled body.
   */
  public static final class Variables extends Operation.Variables {
    private final int first;

    private final Input<String> after;

    /**
     * Insertion order puts first before after. The map is transient, so Java serialization skips
     * it, and it is filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first, Input<String> after) {
      this.first = first;
      this.after = after;
      this.valueMap.put("first", first);
      // Worked example: with first = 20 and after absent, the map is {first=20}. With
      // Input.fromNullable("c1") it becomes {first=20, after=c1}. With Input.fromNullable(null) it
      // becomes {first=20, after=null}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public int first() {
      return first;
    }

    public Input<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so a caller's put throws UnsupportedOperationException instead of changing
      // the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
          // Uses the same defined test as the constructor, so the request body and valueMap agree
          // on whether after is present. A defined null is written as null.
          if (after.defined) {
            writer.writeString("after", after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the result. notifications is required both in its field entry (false) and in the
   * checked constructor, so a null connection in the reply makes mapping throw rather than produce
   * a Data.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the first and after arguments are references to the query
     * variables of the same names, not literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("notifications", "notifications", new UnmodifiableMapBuilder<String, Object>(2)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Notifications notifications;

    public Data(@NotNull Notifications notifications) {
      this.notifications = Utils.checkNotNull(notifications, "notifications == null");
    }

    public @NotNull Notifications notifications() {
      return this.notifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guard is needed, unlike the optional objects elsewhere, because the
          // constructor guarantees that notifications is set.
          writer.writeObject($responseFields[0], notifications.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Notifications.Mapper serves every response that this root mapper reads.
       */
      final Notifications.Mapper notificationsFieldMapper = new Notifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested reader to the shared notifications mapper. The non-null result then
        // goes through the Data constructor's check.
        final Notifications notifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Notifications>() {
          @Override
          public Notifications read(ResponseReader reader) {
            return notificationsFieldMapper.map(reader);
          }
        });
        return new Data(notifications);
      }
    }
  }

  public static class Notifications {
    /**
     * All three fields are required: __typename at 0, pageInfo at 1 and nodes at 2. The marshaller
     * and the mapper below use the same positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    final List<Node> nodes;

    /**
     * Null for any argument throws. An empty nodes list is accepted, and that is how a page
     * without items is held.
     */
    public Notifications(@NotNull String __typename, @NotNull PageInfo pageInfo, @NotNull List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull PageInfo pageInfo() {
      return this.pageInfo;
    }

    public @NotNull List<Node> nodes() {
      return this.nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo.marshaller());
          // Casts each raw item to Node and writes it through that node's marshaller, keeping the
          // page order.
          writer.writeList($responseFields[2], nodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Node) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Notifications> {
      /**
       * Both child mappers are created once per Notifications.Mapper and reused for every page it
       * reads.
       */
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Notifications map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each element of nodes is read as an object by the shared Node mapper, in the order the
        // server sent them.
        final List<Node> nodes = reader.readList($responseFields[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Notifications(__typename, pageInfo, nodes);
      }
    }
  }

  public static class PageInfo {
    /**
     * endCursor is the only optional field (true). hasNextPage is required and is read as a
     * boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String endCursor;

    final boolean hasNextPage;

    /**
     * Only __typename is checked. endCursor may be null. hasNextPage is a primitive, so the mapper
     * unboxes the reader's Boolean into it before this constructor runs.
     */
    public PageInfo(@NotNull String __typename, String endCursor, boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String endCursor() {
      return this.endCursor;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], endCursor);
          writer.writeBoolean($responseFields[2], hasNextPage);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String endCursor = reader.readString($responseFields[1]);
        // readBoolean returns a Boolean that is unboxed here, so a null hasNextPage would throw
        // NullPointerException at this step.
        final boolean hasNextPage = reader.readBoolean($responseFields[2]);
        return new PageInfo(__typename, endCursor, hasNextPage);
      }
    }
  }

  public static class Node {
    /**
     * Holds six fields, indexed 0 to 5. id uses the ID custom type and arrivedAt uses DATETIME,
     * and both are read and written through CustomTypeField casts that rely on these forCustomType
     * entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isViewed", "isViewed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAcquainted", "isAcquainted", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("arrivedAt", "arrivedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("details", "details", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final boolean isViewed;

    final boolean isAcquainted;

    /**
     * Typed as Object because its runtime class is whatever the DATETIME adapter in the
     * ScalarTypeAdapters produces.
     */
    final Object arrivedAt;

    final Details details;

    /**
     * All four object arguments are null-checked. isViewed and isAcquainted are primitives, so
     * their values are unboxed in the mapper before they arrive here.
     */
    public Node(@NotNull String __typename, @NotNull String id, boolean isViewed, boolean isAcquainted, @NotNull Object arrivedAt, @NotNull Details details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isViewed = isViewed;
      this.isAcquainted = isAcquainted;
      this.arrivedAt = Utils.checkNotNull(arrivedAt, "arrivedAt == null");
      this.details = Utils.checkNotNull(details, "details == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public boolean isViewed() {
      return this.isViewed;
    }

    public boolean isAcquainted() {
      return this.isAcquainted;
    }

    public @NotNull Object arrivedAt() {
      return this.arrivedAt;
    }

    public @NotNull Details details() {
      return this.details;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], isViewed);
          writer.writeBoolean($responseFields[3], isAcquainted);
          // Passes arrivedAt back through the DATETIME adapter, which must accept the same object
          // type that it produced when reading.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], arrivedAt);
          writer.writeObject($responseFields[5], details.marshaller());
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Built once per Node.Mapper and shared by every node in a page, which is possible because
       * the details mapper keeps no per-read state.
       */
      final Details.Mapper detailsFieldMapper = new Details.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Like hasNextPage, both flags come back as Boolean and are unboxed into primitives here.
        final boolean isViewed = reader.readBoolean($responseFields[2]);
        final boolean isAcquainted = reader.readBoolean($responseFields[3]);
        final Object arrivedAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // details is required, so the result of Details.Mapper goes through the Node constructor's
        // null check. Details.Mapper itself always returns an object thanks to its fallback.
        final Details details = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Details>() {
          @Override
          public Details read(ResponseReader reader) {
            return detailsFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, isViewed, isAcquainted, arrivedAt, details);
      }
    }
  }

  /**
   * Common type of the ten details classes that follow. Callers tell them apart with instanceof or
   * __typename(), and each class supplies its own marshaller.
   */
  public interface Details {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Details> {
      /**
       * Nine fragment fields, each with a type condition naming one type. A null result from
       * readFragment means the object's __typename did not match that condition. The order of this
       * array is the order map() tries the fragments.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplicationSentNotificationDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplicationViewedNotificationDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplicationInvitedNotificationDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"ApplicationRefusedNotificationDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"DailyResumeViewsReportCalculated"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"JobInstantReceivedNotificationDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"FavoriteVacanciesRemindedDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"JobRecommendationReceivedDetails"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"SendNotificationSetEmailDetails"})))
      };

      final AsApplicationSentNotificationDetails.Mapper asApplicationSentNotificationDetailsFieldMapper = new AsApplicationSentNotificationDetails.Mapper();

      final AsApplicationViewedNotificationDetails.Mapper asApplicationViewedNotificationDetailsFieldMapper = new AsApplicationViewedNotificationDetails.Mapper();

      final AsApplicationInvitedNotificationDetails.Mapper asApplicationInvitedNotificationDetailsFieldMapper = new AsApplicationInvitedNotificationDetails.Mapper();

      final AsApplicationRefusedNotificationDetails.Mapper asApplicationRefusedNotificationDetailsFieldMapper = new AsApplicationRefusedNotificationDetails.Mapper();

      final AsDailyResumeViewsReportCalculated.Mapper asDailyResumeViewsReportCalculatedFieldMapper = new AsDailyResumeViewsReportCalculated.Mapper();

      final AsJobInstantReceivedNotificationDetails.Mapper asJobInstantReceivedNotificationDetailsFieldMapper = new AsJobInstantReceivedNotificationDetails.Mapper();

      final AsFavoriteVacanciesRemindedDetails.Mapper asFavoriteVacanciesRemindedDetailsFieldMapper = new AsFavoriteVacanciesRemindedDetails.Mapper();

      final AsJobRecommendationReceivedDetails.Mapper asJobRecommendationReceivedDetailsFieldMapper = new AsJobRecommendationReceivedDetails.Mapper();

      final AsSendNotificationSetEmailDetails.Mapper asSendNotificationSetEmailDetailsFieldMapper = new AsSendNotificationSetEmailDetails.Mapper();

      /**
       * Used only when none of the nine fragments matched. It reads nothing but __typename.
       */
      final AsSeekerNotificationDetails.Mapper asSeekerNotificationDetailsFieldMapper = new AsSeekerNotificationDetails.Mapper();

      /**
       * Tries the fragments one after another and returns the first match. For example, a details
       * object whose __typename is JobInstantReceivedNotificationDetails fails indexes 0 to 4,
       * matches index 5 and comes back as AsJobInstantReceivedNotificationDetails. A typename
       * outside the nine reaches the last line.
       */
      @Override
      public Details map(ResponseReader reader) {
        final AsApplicationSentNotificationDetails asApplicationSentNotificationDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsApplicationSentNotificationDetails>() {
          @Override
          public AsApplicationSentNotificationDetails read(ResponseReader reader) {
            return asApplicationSentNotificationDetailsFieldMapper.map(reader);
          }
        });
        // The first match returns at once, so no later fragment reader runs for this object.
        if (asApplicationSentNotificationDetails != null) {
          return asApplicationSentNotificationDetails;
        }
        // Index 1 produces the viewed variant, whose Application1 has the same shape as the sent
        // variant's Application but is a separate class.
        final AsApplicationViewedNotificationDetails asApplicationViewedNotificationDetails = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsApplicationViewedNotificationDetails>() {
          @Override
          public AsApplicationViewedNotificationDetails read(ResponseReader reader) {
            return asApplicationViewedNotificationDetailsFieldMapper.map(reader);
          }
        });
        if (asApplicationViewedNotificationDetails != null) {
          return asApplicationViewedNotificationDetails;
        }
        // Index 2 produces the invited variant, which holds an Application2.
        final AsApplicationInvitedNotificationDetails asApplicationInvitedNotificationDetails = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsApplicationInvitedNotificationDetails>() {
          @Override
          public AsApplicationInvitedNotificationDetails read(ResponseReader reader) {
            return asApplicationInvitedNotificationDetailsFieldMapper.map(reader);
          }
        });
        if (asApplicationInvitedNotificationDetails != null) {
          return asApplicationInvitedNotificationDetails;
        }
        // Index 3 produces the refused variant, which holds an Application3.
        final AsApplicationRefusedNotificationDetails asApplicationRefusedNotificationDetails = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsApplicationRefusedNotificationDetails>() {
          @Override
          public AsApplicationRefusedNotificationDetails read(ResponseReader reader) {
            return asApplicationRefusedNotificationDetailsFieldMapper.map(reader);
          }
        });
        if (asApplicationRefusedNotificationDetails != null) {
          return asApplicationRefusedNotificationDetails;
        }
        // Index 4 is the only variant that reads resume data and two required counts.
        final AsDailyResumeViewsReportCalculated asDailyResumeViewsReportCalculated = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsDailyResumeViewsReportCalculated>() {
          @Override
          public AsDailyResumeViewsReportCalculated read(ResponseReader reader) {
            return asDailyResumeViewsReportCalculatedFieldMapper.map(reader);
          }
        });
        if (asDailyResumeViewsReportCalculated != null) {
          return asDailyResumeViewsReportCalculated;
        }
        // Index 5 reads a vacancy directly, with no application object in between.
        final AsJobInstantReceivedNotificationDetails asJobInstantReceivedNotificationDetails = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsJobInstantReceivedNotificationDetails>() {
          @Override
          public AsJobInstantReceivedNotificationDetails read(ResponseReader reader) {
            return asJobInstantReceivedNotificationDetailsFieldMapper.map(reader);
          }
        });
        if (asJobInstantReceivedNotificationDetails != null) {
          return asJobInstantReceivedNotificationDetails;
        }
        // Indexes 6 and 8 map objects that hold only __typename, so they differ from the fallback
        // only in their Java class.
        final AsFavoriteVacanciesRemindedDetails asFavoriteVacanciesRemindedDetails = reader.readFragment($responseFields[6], new ResponseReader.ObjectReader<AsFavoriteVacanciesRemindedDetails>() {
          @Override
          public AsFavoriteVacanciesRemindedDetails read(ResponseReader reader) {
            return asFavoriteVacanciesRemindedDetailsFieldMapper.map(reader);
          }
        });
        if (asFavoriteVacanciesRemindedDetails != null) {
          return asFavoriteVacanciesRemindedDetails;
        }
        // Index 7 carries an optional vacancyCount.
        final AsJobRecommendationReceivedDetails asJobRecommendationReceivedDetails = reader.readFragment($responseFields[7], new ResponseReader.ObjectReader<AsJobRecommendationReceivedDetails>() {
          @Override
          public AsJobRecommendationReceivedDetails read(ResponseReader reader) {
            return asJobRecommendationReceivedDetailsFieldMapper.map(reader);
          }
        });
        if (asJobRecommendationReceivedDetails != null) {
          return asJobRecommendationReceivedDetails;
        }
        final AsSendNotificationSetEmailDetails asSendNotificationSetEmailDetails = reader.readFragment($responseFields[8], new ResponseReader.ObjectReader<AsSendNotificationSetEmailDetails>() {
          @Override
          public AsSendNotificationSetEmailDetails read(ResponseReader reader) {
            return asSendNotificationSetEmailDetailsFieldMapper.map(reader);
          }
        });
        if (asSendNotificationSetEmailDetails != null) {
          return asSendNotificationSetEmailDetails;
        }
        // Reached when none of the nine conditions matched. The fallback keeps an unknown kind
        // from failing the whole page.
        return asSeekerNotificationDetailsFieldMapper.map(reader);
      }
    }
  }

  public static class AsApplicationSentNotificationDetails implements Details {
    /**
     * __typename is required. application is optional (true), so the mapper may pass null to the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("application", "application", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Application application;

    /**
     * Only __typename is checked. A null application is kept, and the marshaller then writes a
     * null object for it.
     */
    public AsApplicationSentNotificationDetails(@NotNull String __typename, Application application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.application = application;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Application application() {
      return this.application;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], application != null ? application.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplicationSentNotificationDetails> {
      /**
       * Shared by every read that this mapper makes. The nested reader is invoked only when
       * application is present.
       */
      final Application.Mapper applicationFieldMapper = new Application.Mapper();

      @Override
      public AsApplicationSentNotificationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Application application = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Application>() {
          @Override
          public Application read(ResponseReader reader) {
            return applicationFieldMapper.map(reader);
          }
        });
        return new AsApplicationSentNotificationDetails(__typename, application);
      }
    }
  }

  public static class Application {
    /**
     * id is required and uses the ID custom type. vacancy is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Vacancy vacancy;

    /**
     * Throws on a null __typename or id. vacancy may be null.
     */
    public Application(@NotNull String __typename, @NotNull String id, Vacancy vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public Vacancy vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null vacancy is written as a null object, matching the optional flag at index 2.
          writer.writeObject($responseFields[2], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Application> {
      final Vacancy.Mapper vacancyFieldMapper = new Vacancy.Mapper();

      @Override
      public Application map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Vacancy vacancy = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Vacancy>() {
          @Override
          public Vacancy read(ResponseReader reader) {
            return vacancyFieldMapper.map(reader);
          }
        });
        return new Application(__typename, id, vacancy);
      }
    }
  }

  public static class Vacancy {
    /**
     * Both fields are required. This class holds only a title, unlike Vacancy4, which also carries
     * an id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    /**
     * Throws if either value is null, so a vacancy without a title fails mapping of the whole
     * page.
     */
    public Vacancy(@NotNull String __typename, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy> {
      @Override
      public Vacancy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new Vacancy(__typename, title);
      }
    }
  }

  public static class AsApplicationViewedNotificationDetails implements Details {
    /**
     * Same field layout as AsApplicationSentNotificationDetails, but it points at Application1, so
     * the two classes cannot be swapped.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("application", "application", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Application1 application;

    /**
     * application may be null. Only __typename is checked.
     */
    public AsApplicationViewedNotificationDetails(@NotNull String __typename, Application1 application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.application = application;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Application1 application() {
      return this.application;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], application != null ? application.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplicationViewedNotificationDetails> {
      /**
       * Reads application through Application1.Mapper, which in turn reads Vacancy1.
       */
      final Application1.Mapper application1FieldMapper = new Application1.Mapper();

      @Override
      public AsApplicationViewedNotificationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Application1 application = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Application1>() {
          @Override
          public Application1 read(ResponseReader reader) {
            return application1FieldMapper.map(reader);
          }
        });
        return new AsApplicationViewedNotificationDetails(__typename, application);
      }
    }
  }

  public static class Application1 {
    /**
     * id is required and uses the ID custom type. vacancy is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Vacancy1 vacancy;

    /**
     * Throws on a null __typename or id. A null vacancy is kept.
     */
    public Application1(@NotNull String __typename, @NotNull String id, Vacancy1 vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public Vacancy1 vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null vacancy is written as a null object.
          writer.writeObject($responseFields[2], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Application1> {
      final Vacancy1.Mapper vacancy1FieldMapper = new Vacancy1.Mapper();

      @Override
      public Application1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Vacancy1 vacancy = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Vacancy1>() {
          @Override
          public Vacancy1 read(ResponseReader reader) {
            return vacancy1FieldMapper.map(reader);
          }
        });
        return new Application1(__typename, id, vacancy);
      }
    }
  }

  public static class Vacancy1 {
    /**
     * Both fields are required, in the same layout as Vacancy.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    /**
     * Throws if either value is null.
     */
    public Vacancy1(@NotNull String __typename, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy1> {
      @Override
      public Vacancy1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new Vacancy1(__typename, title);
      }
    }
  }

  public static class AsApplicationInvitedNotificationDetails implements Details {
    /**
     * Same layout as the sent and viewed variants, but typed with Application2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("application", "application", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Application2 application;

    /**
     * application may be null. Only __typename is checked.
     */
    public AsApplicationInvitedNotificationDetails(@NotNull String __typename, Application2 application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.application = application;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Application2 application() {
      return this.application;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], application != null ? application.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplicationInvitedNotificationDetails> {
      /**
       * Reads application through Application2.Mapper, which in turn reads Vacancy2.
       */
      final Application2.Mapper application2FieldMapper = new Application2.Mapper();

      @Override
      public AsApplicationInvitedNotificationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Application2 application = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Application2>() {
          @Override
          public Application2 read(ResponseReader reader) {
            return application2FieldMapper.map(reader);
          }
        });
        return new AsApplicationInvitedNotificationDetails(__typename, application);
      }
    }
  }

  public static class Application2 {
    /**
     * id is required and uses the ID custom type. vacancy is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Vacancy2 vacancy;

    /**
     * Throws on a null __typename or id. A null vacancy is kept.
     */
    public Application2(@NotNull String __typename, @NotNull String id, Vacancy2 vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public Vacancy2 vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null vacancy is written as a null object.
          writer.writeObject($responseFields[2], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Application2> {
      final Vacancy2.Mapper vacancy2FieldMapper = new Vacancy2.Mapper();

      @Override
      public Application2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Vacancy2 vacancy = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Vacancy2>() {
          @Override
          public Vacancy2 read(ResponseReader reader) {
            return vacancy2FieldMapper.map(reader);
          }
        });
        return new Application2(__typename, id, vacancy);
      }
    }
  }

  public static class Vacancy2 {
    /**
     * Both fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    /**
     * Throws if either value is null.
     */
    public Vacancy2(@NotNull String __typename, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy2> {
      @Override
      public Vacancy2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new Vacancy2(__typename, title);
      }
    }
  }

  public static class AsApplicationRefusedNotificationDetails implements Details {
    /**
     * Same layout as the other application variants, but typed with Application3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("application", "application", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Application3 application;

    /**
     * application may be null. Only __typename is checked.
     */
    public AsApplicationRefusedNotificationDetails(@NotNull String __typename, Application3 application) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.application = application;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Application3 application() {
      return this.application;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], application != null ? application.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsApplicationRefusedNotificationDetails> {
      /**
       * Reads application through Application3.Mapper, which in turn reads Vacancy3.
       */
      final Application3.Mapper application3FieldMapper = new Application3.Mapper();

      @Override
      public AsApplicationRefusedNotificationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Application3 application = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Application3>() {
          @Override
          public Application3 read(ResponseReader reader) {
            return application3FieldMapper.map(reader);
          }
        });
        return new AsApplicationRefusedNotificationDetails(__typename, application);
      }
    }
  }

  public static class Application3 {
    /**
     * id is required and uses the ID custom type. vacancy is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Vacancy3 vacancy;

    /**
     * Throws on a null __typename or id. A null vacancy is kept.
     */
    public Application3(@NotNull String __typename, @NotNull String id, Vacancy3 vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public Vacancy3 vacancy() {
      return this.vacancy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null vacancy is written as a null object.
          writer.writeObject($responseFields[2], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Application3> {
      final Vacancy3.Mapper vacancy3FieldMapper = new Vacancy3.Mapper();

      @Override
      public Application3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Vacancy3 vacancy = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Vacancy3>() {
          @Override
          public Vacancy3 read(ResponseReader reader) {
            return vacancy3FieldMapper.map(reader);
          }
        });
        return new Application3(__typename, id, vacancy);
      }
    }
  }

  public static class Vacancy3 {
    /**
     * Both fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    /**
     * Throws if either value is null.
     */
    public Vacancy3(@NotNull String __typename, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy3> {
      @Override
      public Vacancy3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new Vacancy3(__typename, title);
      }
    }
  }

  public static class AsDailyResumeViewsReportCalculated implements Details {
    /**
     * resume is optional. viewsCount and companiesCount are required ints, at indexes 2 and 3.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resume", "resume", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewsCount", "viewsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("companiesCount", "companiesCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Resume resume;

    final int viewsCount;

    final int companiesCount;

    /**
     * Only __typename is checked. The two counts arrive as primitives, and a null resume is kept.
     */
    public AsDailyResumeViewsReportCalculated(@NotNull String __typename, Resume resume, int viewsCount, int companiesCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resume = resume;
      this.viewsCount = viewsCount;
      this.companiesCount = companiesCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Resume resume() {
      return this.resume;
    }

    public int viewsCount() {
      return this.viewsCount;
    }

    public int companiesCount() {
      return this.companiesCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null resume is written as a null object, while both counts are always written.
          writer.writeObject($responseFields[1], resume != null ? resume.marshaller() : null);
          writer.writeInt($responseFields[2], viewsCount);
          writer.writeInt($responseFields[3], companiesCount);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsDailyResumeViewsReportCalculated> {
      /**
       * One Resume.Mapper serves every report in the page.
       */
      final Resume.Mapper resumeFieldMapper = new Resume.Mapper();

      @Override
      public AsDailyResumeViewsReportCalculated map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Resume resume = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Resume>() {
          @Override
          public Resume read(ResponseReader reader) {
            return resumeFieldMapper.map(reader);
          }
        });
        // readInt returns an Integer that is unboxed into int here, so a null count in the reply
        // would throw NullPointerException.
        final int viewsCount = reader.readInt($responseFields[2]);
        final int companiesCount = reader.readInt($responseFields[3]);
        return new AsDailyResumeViewsReportCalculated(__typename, resume, viewsCount, companiesCount);
      }
    }
  }

  public static class Resume {
    /**
     * id is required and uses the ID custom type. title, personal and city are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("personal", "personal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("city", "city", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final Personal personal;

    final City city;

    /**
     * Checks only __typename and id. title, personal and city may each be null.
     */
    public Resume(@NotNull String __typename, @NotNull String id, String title, Personal personal, City city) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = title;
      this.personal = personal;
      this.city = city;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public Personal personal() {
      return this.personal;
    }

    public City city() {
      return this.city;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          // A null personal or city is written as a null object.
          writer.writeObject($responseFields[3], personal != null ? personal.marshaller() : null);
          writer.writeObject($responseFields[4], city != null ? city.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Resume> {
      /**
       * Both child mappers are created once per Resume.Mapper and reused for every resume it
       * reads.
       */
      final Personal.Mapper personalFieldMapper = new Personal.Mapper();

      final City.Mapper cityFieldMapper = new City.Mapper();

      @Override
      public Resume map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final Personal personal = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Personal>() {
          @Override
          public Personal read(ResponseReader reader) {
            return personalFieldMapper.map(reader);
          }
        });
        final City city = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<City>() {
          @Override
          public City read(ResponseReader reader) {
            return cityFieldMapper.map(reader);
          }
        });
        return new Resume(__typename, id, title, personal, city);
      }
    }
  }

  public static class Personal {
    /**
     * Holds only __typename and an optional photoUrl.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photoUrl", "photoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String photoUrl;

    /**
     * Only __typename is checked, so photoUrl may be null.
     */
    public Personal(@NotNull String __typename, String photoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.photoUrl = photoUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String photoUrl() {
      return this.photoUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], photoUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Personal> {
      @Override
      public Personal map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String photoUrl = reader.readString($responseFields[1]);
        return new Personal(__typename, photoUrl);
      }
    }
  }

  public static class City {
    /**
     * Both fields are required. id uses the ID custom type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Throws if either value is null.
     */
    public City(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id goes back through the ID adapter via the CustomTypeField cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<City> {
      @Override
      public City map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new City(__typename, id);
      }
    }
  }

  public static class AsJobInstantReceivedNotificationDetails implements Details {
    /**
     * vacancy is optional and is read directly, with no application in between.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("vacancy", "vacancy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Vacancy4 vacancy;

    /**
     * Only __typename is checked. A null vacancy is kept and later written as a null object.
     */
    public AsJobInstantReceivedNotificationDetails(@NotNull String __typename, Vacancy4 vacancy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancy = vacancy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Vacancy4 vacancy() {
      return this.vacancy;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], vacancy != null ? vacancy.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsJobInstantReceivedNotificationDetails> {
      /**
       * One Vacancy4.Mapper serves every read that this mapper makes.
       */
      final Vacancy4.Mapper vacancy4FieldMapper = new Vacancy4.Mapper();

      @Override
      public AsJobInstantReceivedNotificationDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Vacancy4 vacancy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Vacancy4>() {
          @Override
          public Vacancy4 read(ResponseReader reader) {
            return vacancy4FieldMapper.map(reader);
          }
        });
        return new AsJobInstantReceivedNotificationDetails(__typename, vacancy);
      }
    }
  }

  public static class Vacancy4 {
    /**
     * All three fields are required. Vacancy4 is the only vacancy class here that carries id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Throws if any of the three values is null.
     */
    public Vacancy4(@NotNull String __typename, @NotNull String id, @NotNull String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Vacancy4> {
      @Override
      public Vacancy4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // id has already been turned into a String by the ID adapter before the null checks run.
        return new Vacancy4(__typename, id, title);
      }
    }
  }

  public static class AsFavoriteVacanciesRemindedDetails implements Details {
    /**
     * The fragment selects nothing besides __typename, so this class holds only the typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Throws if __typename is null.
     */
    public AsFavoriteVacanciesRemindedDetails(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsFavoriteVacanciesRemindedDetails> {
      @Override
      public AsFavoriteVacanciesRemindedDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsFavoriteVacanciesRemindedDetails(__typename);
      }
    }
  }

  public static class AsJobRecommendationReceivedDetails implements Details {
    /**
     * vacancyCount is optional (true), which is why the field and the constructor use a boxed
     * Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("vacancyCount", "vacancyCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer vacancyCount;

    /**
     * Only __typename is checked, so a null vacancyCount is kept.
     */
    public AsJobRecommendationReceivedDetails(@NotNull String __typename, Integer vacancyCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vacancyCount = vacancyCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Integer vacancyCount() {
      return this.vacancyCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the Integer as it is, so a null count is written back as null.
          writer.writeInt($responseFields[1], vacancyCount);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsJobRecommendationReceivedDetails> {
      @Override
      public AsJobRecommendationReceivedDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader's Integer is kept boxed, unlike the int counts in the report variant, so null
        // passes through without unboxing.
        final Integer vacancyCount = reader.readInt($responseFields[1]);
        return new AsJobRecommendationReceivedDetails(__typename, vacancyCount);
      }
    }
  }

  public static class AsSendNotificationSetEmailDetails implements Details {
    /**
     * Holds only __typename, like the favourite-vacancies variant.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Throws if __typename is null.
     */
    public AsSendNotificationSetEmailDetails(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsSendNotificationSetEmailDetails> {
      @Override
      public AsSendNotificationSetEmailDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsSendNotificationSetEmailDetails(__typename);
      }
    }
  }

  /**
   * Catch-all class that Details.Mapper builds when none of the nine fragment conditions matched.
   * It keeps only the typename.
   */
  public static class AsSeekerNotificationDetails implements Details {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * __typename is still required, so a details object without one fails even in the fallback.
     */
    public AsSeekerNotificationDetails(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsSeekerNotificationDetails> {
      @Override
      public AsSeekerNotificationDetails map(ResponseReader reader) {
        // Reads only __typename, so any other fields of an unmatched kind are ignored.
        final String __typename = reader.readString($responseFields[0]);
        return new AsSeekerNotificationDetails(__typename);
      }
    }
  }
}
