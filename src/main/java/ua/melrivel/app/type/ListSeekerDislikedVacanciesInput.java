/*
 * Wraps a single pagination object as the Apollo GraphQL input for listing a seeker's disliked
 * vacancies. build() requires the pagination. marshaller() hands off to the nested object's own
 * marshaller under the "pagination" key. equals and the memoized hashCode both delegate to that
 * one field.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ListSeekerDislikedVacanciesInput implements InputType {
	private final SeekerDislikedVacanciesPaginationInput pagination;

	private transient volatile boolean $hashCodeMemoized;

	private transient volatile int $hashCode;

	ListSeekerDislikedVacanciesInput(SeekerDislikedVacanciesPaginationInput pagination) {
		this.pagination = pagination;
	}

	public SeekerDislikedVacanciesPaginationInput pagination() {
		return pagination;
	}

	public static Builder builder() {
		return new Builder();
	}

	public InputFieldMarshaller marshaller() {
		return new InputFieldMarshaller() {
			public void marshal(InputFieldWriter writer) throws IOException {
				// The nested input writes its own fields inside the "pagination" object, so this
				// class needs no knowledge of them.
				writer.writeObject("pagination", pagination.marshaller());
			}
		};
	}

	@Override
	public int hashCode() {
		if (!$hashCodeMemoized) {
			int h = 1;
			// With one field the hash is 1000003 ^ pagination.hashCode(). For example, a nested
			// hash of 0 gives 1000003.
			h *= 1000003;
			h ^= pagination.hashCode();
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
		if (o instanceof ListSeekerDislikedVacanciesInput) {
			ListSeekerDislikedVacanciesInput that = (ListSeekerDislikedVacanciesInput) o;
			// Two wrappers are equal exactly when their pagination inputs are equal.
			return this.pagination.equals(that.pagination);
		}
		return false;
	}

	public static final class Builder {
		private SeekerDislikedVacanciesPaginationInput pagination;

		Builder() {
		}

		public Builder pagination(SeekerDislikedVacanciesPaginationInput pagination) {
			this.pagination = pagination;
			return this;
		}

		public ListSeekerDislikedVacanciesInput build() {
			// Required because marshal, hashCode and equals all call methods on pagination.
			Utils.checkNotNull(pagination, "pagination == null");
			return new ListSeekerDislikedVacanciesInput(pagination);
		}
	}
}
