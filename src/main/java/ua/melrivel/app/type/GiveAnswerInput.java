/*
 * Packs a question ID and the chosen option strings into an Apollo GraphQL input object for
 * submitting an answer. build() rejects a missing ID or list. marshaller() writes the ID as a
 * custom scalar and the options as a list of strings. equals and a memoized hashCode both use the
 * two fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class GiveAnswerInput implements InputType {
	private final String questionId;

	/**
	 * Kept as the same list reference handed to the builder. Its contents at the first hashCode
	 * call fix the memoized hash.
	 */
	private final List<String> options;

	private transient volatile boolean $hashCodeMemoized;

	private transient volatile int $hashCode;

	GiveAnswerInput(String questionId, List<String> options) {
		this.questionId = questionId;
		this.options = options;
	}

	/**
	 * [REQUIRED] ID вопроса
	 */
	public String questionId() {
		return questionId;
	}

	/**
	 * [REQUIRED] Массив выбранных вариантов ответа
	 */
	public List<String> options() {
		return options;
	}

	public static Builder builder() {
		return new Builder();
	}

	public InputFieldMarshaller marshaller() {
		return new InputFieldMarshaller() {
			public void marshal(InputFieldWriter writer) throws IOException {
				// Written through the CustomType.ID scalar mapping rather than as a plain string.
				writer.writeCustom("questionId", CustomType.ID, questionId);
				writer.writeList("options", new InputFieldWriter.ListWriter() {
					public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
						// Writes one string per option in list order. An empty list writes a list
						// with no items.
						for (String $item: options) {
							listItemWriter.writeString($item);
						}
					}
				});
			}
		};
	}

	@Override
	public int hashCode() {
		if (!$hashCodeMemoized) {
			int h = 1;
			// Worked through for an empty options list, whose List.hashCode is 1: the result is
			// ((1000003 ^ questionId.hashCode()) * 1000003) ^ 1.
			h *= 1000003;
			h ^= questionId.hashCode();
			h *= 1000003;
			h ^= options.hashCode();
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
		if (o instanceof GiveAnswerInput) {
			GiveAnswerInput that = (GiveAnswerInput) o;
			return this.questionId.equals(that.questionId) && this.options.equals(that.options);
		}
		return false;
	}

	public static final class Builder {
		private String questionId;

		private List<String> options;

		Builder() {
		}

		/**
		 * [REQUIRED] ID вопроса
		 */
		public Builder questionId(String questionId) {
			this.questionId = questionId;
			return this;
		}

		/**
		 * [REQUIRED] Массив выбранных вариантов ответа
		 */
		public Builder options(List<String> options) {
			this.options = options;
			return this;
		}

		public GiveAnswerInput build() {
			// Both fields are dereferenced unguarded by hashCode, equals and marshal, so both must
			// be non-null here.
			Utils.checkNotNull(questionId, "questionId == null");
			Utils.checkNotNull(options, "options == null");
			return new GiveAnswerInput(questionId, options);
		}
	}
}
