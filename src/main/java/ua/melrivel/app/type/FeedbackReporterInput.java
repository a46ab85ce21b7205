/*
 * Carries the reporter details of a feedback submission as an Apollo GraphQL input object. A
 * Builder collects the fields, and build() requires name and email. marshaller() always writes
 * name and email, but writes phone and type only when their Input is defined. hashCode is computed
 * once and then reused, and it uses the same four fields that equals compares.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FeedbackReporterInput implements InputType {
	private final String name;

	private final String email;

	/**
	 * Wrapped in Input so that "never set" (absent) differs from "set to null". phone() and type()
	 * unwrap to the bare value, which is null in both cases.
	 */
	private final Input<String> phone;

	private final Input<FeedbackReporterTypeEnum> type;

	private transient volatile boolean $hashCodeMemoized;

	private transient volatile int $hashCode;

	FeedbackReporterInput(String name, String email, Input<String> phone,
			Input<FeedbackReporterTypeEnum> type) {
		this.name = name;
		this.email = email;
		this.phone = phone;
		this.type = type;
	}

	public String name() {
		return name;
	}

	public String email() {
		return email;
	}

	/**
	 * [OPTIONAL] Телефон
	 */
	public String phone() {
		return phone.value;
	}

	/**
	 * [OPTIONAL] Тип (соискатель, работодатель)
	 */
	public FeedbackReporterTypeEnum type() {
		return type.value;
	}

	public static Builder builder() {
		return new Builder();
	}

	public InputFieldMarshaller marshaller() {
		return new InputFieldMarshaller() {
			public void marshal(InputFieldWriter writer) throws IOException {
				writer.writeString("name", name);
				writer.writeString("email", email);
				// Only the builder's Input.absent() default is undefined. Input.fromNullable(null)
				// is defined, so it still sends an explicit null.
				if (phone.defined) {
					writer.writeString("phone", phone.value);
				}
				if (type.defined) {
					// The enum goes out as its raw string, e.g. EMPLOYER as "EMPLOYER".
					writer.writeString("type", type.value != null ? type.value.rawValue() : null);
				}
			}
		};
	}

	@Override
	public int hashCode() {
		if (!$hashCodeMemoized) {
			int h = 1;
			// Multiplies by 1000003 and XORs in each field's hash in turn, so field order affects
			// the result. All fields are final, which keeps the memoized value valid.
			h *= 1000003;
			h ^= name.hashCode();
			h *= 1000003;
			h ^= email.hashCode();
			h *= 1000003;
			h ^= phone.hashCode();
			h *= 1000003;
			h ^= type.hashCode();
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
		if (o instanceof FeedbackReporterInput) {
			FeedbackReporterInput that = (FeedbackReporterInput) o;
			return this.name.equals(that.name) && this.email.equals(that.email)
					&& this.phone.equals(that.phone) && this.type.equals(that.type);
		}
		return false;
	}

	public static final class Builder {
		private String name;

		private String email;

		private Input<String> phone = Input.absent();

		private Input<FeedbackReporterTypeEnum> type = Input.absent();

		Builder() {
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder email(String email) {
			this.email = email;
			return this;
		}

		/**
		 * [OPTIONAL] Телефон
		 */
		public Builder phone(String phone) {
			// Passing null here sends "phone": null rather than leaving the field out.
			this.phone = Input.fromNullable(phone);
			return this;
		}

		/**
		 * [OPTIONAL] Тип (соискатель, работодатель)
		 */
		public Builder type(FeedbackReporterTypeEnum type) {
			this.type = Input.fromNullable(type);
			return this;
		}

		/**
		 * [OPTIONAL] Телефон
		 */
		public Builder phoneInput(Input<String> phone) {
			// Accepts a prebuilt Input such as Input.absent(), but checkNotNull rejects a null
			// reference.
			this.phone = Utils.checkNotNull(phone, "phone == null");
			return this;
		}

		/**
		 * [OPTIONAL] Тип (соискатель, работодатель)
		 */
		public Builder typeInput(Input<FeedbackReporterTypeEnum> type) {
			this.type = Utils.checkNotNull(type, "type == null");
			return this;
		}

		public FeedbackReporterInput build() {
			// Only these two are checked; phone and type keep their absent defaults.
			Utils.checkNotNull(name, "name == null");
			Utils.checkNotNull(email, "email == null");
			return new FeedbackReporterInput(name, email, phone, type);
		}
	}
}
