/*
 * Holds one work-experience period of a resume as an immutable GraphQL input value and writes it
 * into an Apollo request. Callers fill a Builder, whose build() checks that position is set and
 * then hands all seven values to the package-private constructor. Every field except position is
 * wrapped in Input. This lets marshaller() tell a field that was never set, which it leaves out of
 * the output, from one set to null, which it writes as an explicit null. The hash is computed on
 * first use and then cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Периоды опыта работы для резюме
 */
public final class ProfResumeExperienceInput implements InputType {
  private final @NotNull String position;

  /**
   * Each Input holds both a value and a defined flag, and the getters below return only the value.
   */
  private final @NotNull Input<String> companyName;

  private final @NotNull Input<Integer> notebookCompanyId;

  /**
   * startWork and endWork are typed as Object because they are passed untyped to writeCustom under
   * CustomType.DATE.
   */
  private final @NotNull Input<Object> startWork;

  private final @NotNull Input<Object> endWork;

  private final @NotNull Input<String> description;

  private final @NotNull Input<Integer> branchId;

  /**
   * cachedHashCode is read only after hashCodeMemoized becomes true; until then both hold their
   * defaults, 0 and false.
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Package-private constructor, so instances come through Builder.build(), which is where the
   * non-null rule for position is checked.
   */
  ProfResumeExperienceInput(@NotNull String position, @NotNull Input<String> companyName,
      @NotNull Input<Integer> notebookCompanyId, @NotNull Input<Object> startWork,
      @NotNull Input<Object> endWork, @NotNull Input<String> description,
      @NotNull Input<Integer> branchId) {
    this.position = position;
    this.companyName = companyName;
    this.notebookCompanyId = notebookCompanyId;
    this.startWork = startWork;
    this.endWork = endWork;
    this.description = description;
    this.branchId = branchId;
  }

  public @NotNull String position() {
    return this.position;
  }

  /**
   * Returns null both when companyName was never set and when it was set to null, because the
   * defined flag is not exposed here.
   */
  public @Nullable String companyName() {
    return this.companyName.value;
  }

  public @Nullable Integer notebookCompanyId() {
    return this.notebookCompanyId.value;
  }

  public @Nullable Object startWork() {
    return this.startWork.value;
  }

  public @Nullable Object endWork() {
    return this.endWork.value;
  }

  public @Nullable String description() {
    return this.description.value;
  }

  public @Nullable Integer branchId() {
    return this.branchId.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        // position is written with no defined check because it is the one required field.
        writer.writeString("position", position);
        // Each optional field is written only when its Input is defined. Input.absent() leaves the
        // field out of the variables entirely, while Input.fromNullable(null) sends an explicit
        // null.
        if (companyName.defined) {
          writer.writeString("companyName", companyName.value);
        }
        if (notebookCompanyId.defined) {
          writer.writeInt("notebookCompanyId", notebookCompanyId.value);
        }
        if (startWork.defined) {
          // Dates go through writeCustom with the DATE scalar, so their wire format depends on the
          // custom type adapter configured on the client.
          writer.writeCustom("startWork", CustomType.DATE, startWork.value !=
              null ? startWork.value : null);
        }
        if (endWork.defined) {
          writer.writeCustom("endWork", CustomType.DATE, endWork.value !=
              null ? endWork.value : null);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (branchId.defined) {
          writer.writeInt("branchId", branchId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. Starting from 1, each field multiplies h by 1000003 and then
    // XORs in that field's hash. For example, if position hashes to 97, h becomes 1000003 ^ 97 =
    // 999970, which is then multiplied by 1000003 (int overflow wraps) before companyName is
    // folded in.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= position.hashCode();
      h *= 1000003;
      h ^= companyName.hashCode();
      h *= 1000003;
      h ^= notebookCompanyId.hashCode();
      h *= 1000003;
      h ^= startWork.hashCode();
      h *= 1000003;
      h ^= endWork.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= branchId.hashCode();
      cachedHashCode = h;
      hashCodeMemoized = true;
    }
    return cachedHashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeExperienceInput) {
      ProfResumeExperienceInput that = (ProfResumeExperienceInput) o;
      // Compares the Input wrappers rather than the unwrapped values, in the same field order that
      // hashCode uses.
      return this.position.equals(that.position)
               && this.companyName.equals(that.companyName)
               && this.notebookCompanyId.equals(that.notebookCompanyId)
               && this.startWork.equals(that.startWork)
               && this.endWork.equals(that.endWork)
               && this.description.equals(that.description)
               && this.branchId.equals(that.branchId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Has no default value, so build() rejects a Builder on which position() was never called.
     */
    private @NotNull String position;

    /**
     * Optional fields start absent, which means they are left out of the request unless a setter
     * is called.
     */
    private @NotNull Input<String> companyName = Input.absent();

    private @NotNull Input<Integer> notebookCompanyId = Input.absent();

    private @NotNull Input<Object> startWork = Input.absent();

    private @NotNull Input<Object> endWork = Input.absent();

    private @NotNull Input<String> description = Input.absent();

    private @NotNull Input<Integer> branchId = Input.absent();

    Builder() {
    }

    public @NotNull Builder position(@NotNull String position) {
      this.position = position;
      return this;
    }

    /**
     * The plain setters wrap their argument with Input.fromNullable, so passing null still marks
     * the field as defined and sends an explicit null.
     */
    public @NotNull Builder companyName(@Nullable String companyName) {
      this.companyName = Input.fromNullable(companyName);
      return this;
    }

    public @NotNull Builder notebookCompanyId(@Nullable Integer notebookCompanyId) {
      this.notebookCompanyId = Input.fromNullable(notebookCompanyId);
      return this;
    }

    public @NotNull Builder startWork(@Nullable Object startWork) {
      this.startWork = Input.fromNullable(startWork);
      return this;
    }

    public @NotNull Builder endWork(@Nullable Object endWork) {
      this.endWork = Input.fromNullable(endWork);
      return this;
    }

    public @NotNull Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public @NotNull Builder branchId(@Nullable Integer branchId) {
      this.branchId = Input.fromNullable(branchId);
      return this;
    }

    /**
     * The *Input variants take a ready-made Input, for example Input.absent() to drop a field
     * again; a null wrapper is rejected at once.
     */
    public @NotNull Builder companyNameInput(@NotNull Input<String> companyName) {
      this.companyName = Utils.<Input<String>>checkNotNull(companyName, "companyName == null");
      return this;
    }

    public @NotNull Builder notebookCompanyIdInput(@NotNull Input<Integer> notebookCompanyId) {
      this.notebookCompanyId = Utils.<Input<Integer>>checkNotNull(notebookCompanyId, "notebookCompanyId == null");
      return this;
    }

    public @NotNull Builder startWorkInput(@NotNull Input<Object> startWork) {
      this.startWork = Utils.<Input<Object>>checkNotNull(startWork, "startWork == null");
      return this;
    }

    public @NotNull Builder endWorkInput(@NotNull Input<Object> endWork) {
      this.endWork = Utils.<Input<Object>>checkNotNull(endWork, "endWork == null");
      return this;
    }

    public @NotNull Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.<Input<String>>checkNotNull(description, "description == null");
      return this;
    }

    public @NotNull Builder branchIdInput(@NotNull Input<Integer> branchId) {
      this.branchId = Utils.<Input<Integer>>checkNotNull(branchId, "branchId == null");
      return this;
    }

    public @NotNull ProfResumeExperienceInput build() {
      // Only position needs checking, because the optional fields always hold non-null wrappers,
      // either from their defaults or from the setters.
      Utils.checkNotNull(position, "position == null");
      return new ProfResumeExperienceInput(position, companyName, notebookCompanyId, startWork, endWork, description, branchId);
    }
  }
}
