/*
 * Converts one resume work-experience entry between a GraphQL response and typed fields, in both
 * directions. The Mapper reads nine fields by index from $responseFields and maps the nested
 * company and branch objects through their own Mappers; the constructor requires __typename,
 * startWork, position and id and lets the other five be null. marshaller() writes the same indexes
 * in the same order and writes null for a missing company or branch instead of calling a
 * marshaller on null. startWork and endWork are DATE custom scalars kept as Object, so their
 * runtime type comes from whatever adapter handles CustomType.DATE.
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
 * One work-experience entry of a resume. endWork is null while the job is current; company
 * is set only when the employer is a known company, branch is its sphere.
 */
public class ExperienceResumeFragment implements GraphqlFragment {
  /**
   * Query text for the fragment; its top-level selections follow the order of $responseFields, and
   * company and branch select the same fields the nested classes read.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ExperienceResumeFragment on ResumeExperience {\n"
      + "  __typename\n"
      + "  startWork\n"
      + "  position\n"
      + "  id\n"
      + "  endWork\n"
      + "  description\n"
      + "  companyName\n"
      + "  company {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  branch {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startWork", "startWork", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("position", "position", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endWork", "endWork", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("companyName", "companyName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("company", "company", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("branch", "branch", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Typed Object because startWork is a DATE custom scalar; its concrete class is whatever the
   * DATE adapter returns.
   */
  final Object startWork;

  final String position;

  final String id;

  /**
   * Null when the response carries no endWork, since index 4 is optional.
   */
  final Object endWork;

  final String description;

  final String companyName;

  final Company company;

  final Branch branch;

  /**
   * Only the first four arguments are null-checked; the rest are stored as given, so null in them
   * means the response had no value.
   */
  public ExperienceResumeFragment(@NotNull String __typename, @NotNull Object startWork, @NotNull String position, @NotNull String id, @Nullable Object endWork, @Nullable String description, @Nullable String companyName, @Nullable Company company, @Nullable Branch branch) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.startWork = Utils.checkNotNull(startWork, "startWork == null");
    this.position = Utils.checkNotNull(position, "position == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.endWork = endWork;
    this.description = description;
    this.companyName = companyName;
    this.company = company;
    this.branch = branch;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull Object startWork() {
    return this.startWork;
  }

  public @NotNull String position() {
    return this.position;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Object endWork() {
    return this.endWork;
  }

  public @Nullable String description() {
    return this.description;
  }

  public @Nullable String companyName() {
    return this.companyName;
  }

  public @Nullable Company company() {
    return this.company;
  }

  public @Nullable Branch branch() {
    return this.branch;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Index 1 is declared with forCustomType, so the cast holds and the date goes through the
        // DATE scalar adapter; the same applies to id at index 3 and endWork at index 4.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], startWork);
        writer.writeString($responseFields[2], position);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endWork);
        writer.writeString($responseFields[5], description);
        writer.writeString($responseFields[6], companyName);
        // The null checks here matter because company and branch are optional; writing a null
        // object avoids calling marshaller() on a missing value.
        writer.writeObject($responseFields[7], company != null ? company.marshaller() : null);
        writer.writeObject($responseFields[8], branch != null ? branch.marshaller() : null);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<ExperienceResumeFragment> {
    /**
     * Both nested mappers are built once per Mapper and reused on every map call.
     */
    final Company.Mapper companyFieldMapper = new Company.Mapper();

    final Branch.Mapper branchFieldMapper = new Branch.Mapper();

    @Override
    public ExperienceResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object startWork = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String position = reader.readString($responseFields[2]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // May be null, as may description and companyName below, since their fields are optional.
      final Object endWork = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String description = reader.readString($responseFields[5]);
      final String companyName = reader.readString($responseFields[6]);
      // The nested reader maps company through companyFieldMapper; the result may be null because
      // the company field is optional, and the constructor accepts that.
      final Company company = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Company>() {
        @Override
        public Company read(ResponseReader reader) {
          return companyFieldMapper.map(reader);
        }
      });
      final Branch branch = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Branch>() {
        @Override
        public Branch read(ResponseReader reader) {
          return branchFieldMapper.map(reader);
        }
      });
      // Arguments follow the constructor's order, which differs from nothing but must keep
      // startWork second and endWork fifth as both are Object and would not be caught by the
      // compiler if swapped.
      return new ExperienceResumeFragment(__typename, startWork, position, id, endWork, description, companyName, company, branch);
    }
  }

  /**
   * Employer object nested in an experience entry; once present, all three of its fields are
   * required by its constructor.
   */
  public static class Company {
    /**
     * Index 0 __typename, 1 id as an ID scalar, 2 name; both Mapper and marshaller rely on these
     * positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    public Company(@NotNull String __typename, @NotNull String id, @NotNull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    /**
     * Reads the three fields by index and passes them to the constructor, which throws if any is
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override
      public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Company(__typename, id, name);
      }
    }
  }

  /**
   * Sphere object nested in an experience entry, carrying only __typename and an ID-scalar id,
   * both required.
   */
  public static class Branch {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public Branch(@NotNull String __typename, @NotNull String id) {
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
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * Reads __typename and id by index; a missing value fails in the Branch constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Branch> {
      @Override
      public Branch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Branch(__typename, id);
      }
    }
  }
}
