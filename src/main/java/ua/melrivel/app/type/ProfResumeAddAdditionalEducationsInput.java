/*
 * Packs a resume ID and a list of additional-education entries into an Apollo GraphQL input
 * object. build() requires both. marshaller() writes the ID as a custom scalar, then writes each
 * entry as a nested object through that entry's own marshaller. equals and the memoized hashCode
 * use both fields.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ProfResumeAddAdditionalEducationsInput implements InputType {
	private final String resumeId;

	/**
	 * Held as the list reference given to the builder. Its element order is the order written out
	 * and the order List.equals compares.
	 */
	private final List<ProfResumeAdditionalEducationInput> educations;

	private transient volatile boolean $hashCodeMemoized;

	private transient volatile int $hashCode;

	ProfResumeAddAdditionalEducationsInput(String resumeId,
			List<ProfResumeAdditionalEducationInput> educations) {
		this.resumeId = resumeId;
		this.educations = educations;
	}

	/**
	 * [REQUIRED] ID резюме
	 */
	public String resumeId() {
		return resumeId;
	}

	/**
	 * [REQUIRED] Массив с данными о дополнительном образовании в резюме
	 */
	public List<ProfResumeAdditionalEducationInput> educations() {
		return educations;
	}

	public static Builder builder() {
		return new Builder();
	}

	public InputFieldMarshaller marshaller() {
		return new InputFieldMarshaller() {
			public void marshal(InputFieldWriter writer) throws IOException {
				// Written with the CustomType.ID scalar mapping instead of as a plain string.
				writer.writeCustom("resumeId", CustomType.ID, resumeId);
				writer.writeList("educations", new InputFieldWriter.ListWriter() {
					public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
						for (ProfResumeAdditionalEducationInput $item: educations) {
							// A null element is written as a null list item rather than skipped.
							// Any other element marshals its own fields.
							listItemWriter.writeObject($item != null ? $item.marshaller() : null);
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
			// Worked through with an empty list, whose hash is 1: the result is ((1000003 ^
			// resumeId.hashCode()) * 1000003) ^ 1.
			h *= 1000003;
			h ^= resumeId.hashCode();
			h *= 1000003;
			h ^= educations.hashCode();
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
		if (o instanceof ProfResumeAddAdditionalEducationsInput) {
			ProfResumeAddAdditionalEducationsInput that = (ProfResumeAddAdditionalEducationsInput) o;
			// Both fields are compared by value, so two lists of equal entries in the same order
			// count as equal.
			return this.resumeId.equals(that.resumeId) && this.educations.equals(that.educations);
		}
		return false;
	}

	public static final class Builder {
		private String resumeId;

		private List<ProfResumeAdditionalEducationInput> educations;

		Builder() {
		}

		/**
		 * [REQUIRED] ID резюме
		 */
		public Builder resumeId(String resumeId) {
			this.resumeId = resumeId;
			return this;
		}

		/**
		 * [REQUIRED] Массив с данными о дополнительном образовании в резюме
		 */
		public Builder educations(List<ProfResumeAdditionalEducationInput> educations) {
			this.educations = educations;
			return this;
		}

		public ProfResumeAddAdditionalEducationsInput build() {
			// These checks keep hashCode, equals and marshal from dereferencing null fields later.
			Utils.checkNotNull(resumeId, "resumeId == null");
			Utils.checkNotNull(educations, "educations == null");
			return new ProfResumeAddAdditionalEducationsInput(resumeId, educations);
		}
	}
}
