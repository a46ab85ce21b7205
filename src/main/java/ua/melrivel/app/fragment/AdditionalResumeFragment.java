/*
 * Holds one resume additional-info record read from a GraphQL response and can write it back in
 * the same shape. Mapper reads the four fields through $responseFields and passes them to the
 * constructor, which rejects null for every field except description. marshaller() writes the same
 * fields through the same table, so reading and writing share one field list and one order.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;

/**
 * One additional-information block of a resume: its id, name and free text.
 */
public class AdditionalResumeFragment implements GraphqlFragment {
  /**
   * The selection the query sends for this fragment. Its fields must stay in step with
   * $responseFields, or the reader will look for keys that the response does not carry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment AdditionalResumeFragment on ResumeAdditionalInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  description\n"
      + "  name\n"
      + "}";

  /**
   * The Mapper and marshaller use these by position: 0 is __typename, 1 is id, 2 is description, 3
   * is name. Only description is marked optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String description;

  final String name;

  public AdditionalResumeFragment(@NotNull String __typename, @NotNull String id, @Nullable String description, @NotNull String name) {
    // If the response lacks a required field, its null reaches this point and checkNotNull throws
    // NullPointerException with the given message.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // description is the only field allowed to be null, which matches its optional entry at index
    // 2.
    this.description = description;
    this.name = Utils.checkNotNull(name, "name == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String description() {
    return this.description;
  }

  public @NotNull String name() {
    return this.name;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // id goes through the ID custom-type field, so the writer converts it the way the client
        // handles CustomType.ID, not as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], description);
        writer.writeString($responseFields[3], name);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<AdditionalResumeFragment> {
    @Override
    public AdditionalResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The value comes in as the ID custom type and is held as a String; the cast is needed
      // because readCustomType takes a CustomTypeField.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String description = reader.readString($responseFields[2]);
      final String name = reader.readString($responseFields[3]);
      // Field order in this call must match the constructor order. name and description are both
      // Strings, so swapping them would still compile.
      return new AdditionalResumeFragment(__typename, id, description, name);
    }
  }
}
