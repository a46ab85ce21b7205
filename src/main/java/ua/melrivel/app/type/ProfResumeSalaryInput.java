/*
 * Holds a resume salary as an immutable Apollo GraphQL input value. The constructor is
 * package-private, so callers outside the package build it through Builder. When a request is
 * written, marshaller() sends amount as an int and currency as a string. equals and hashCode both
 * use amount and currency, and the hash is computed once and then cached.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Salary expectation of a professional resume: an amount and its currency.
 */
public final class ProfResumeSalaryInput implements InputType {
  private final int amount;

  /**
   * Sent by its rawValue() string, not by the Java constant name.
   */
  private final @NotNull Currency currency;

  /**
   * Cached hash and its flag; transient keeps them out of Java serialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProfResumeSalaryInput(int amount, @NotNull Currency currency) {
    this.amount = amount;
    this.currency = currency;
  }

  public int amount() {
    return this.amount;
  }

  public @NotNull Currency currency() {
    return this.currency;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(@NotNull InputFieldWriter writer) throws IOException {
        writer.writeInt("amount", amount);
        writer.writeString("currency", currency.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Both fields are final, so threads racing here compute the same value and a race only repeats
    // the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      // With amount 5, h becomes 1 * 1000003 = 1000003, and XOR 5 gives 1000006; that is then
      // multiplied again and mixed with the currency hash.
      h *= 1000003;
      h ^= amount;
      h *= 1000003;
      h ^= currency.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfResumeSalaryInput) {
      ProfResumeSalaryInput that = (ProfResumeSalaryInput) o;
      return this.amount == that.amount
       && this.currency.equals(that.currency);
    }
    return false;
  }

  public static final class Builder {
    private int amount;

    private Currency currency;

    Builder() {
    }

    public @NotNull Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    public @NotNull Builder currency(@NotNull Currency currency) {
      this.currency = currency;
      return this;
    }

    /**
     * currency is required; amount defaults to 0 when never set.
     */
    public @NotNull ProfResumeSalaryInput build() {
      // Fails at build time if currency was never set, instead of later at marshal time, where
      // currency.rawValue() would be dereferenced.
      Utils.checkNotNull(currency, "currency == null");
      return new ProfResumeSalaryInput(amount, currency);
    }
  }
}
