/*
 * Holds one immutable, typed snapshot of a resume's state as read through a GraphQL fragment on
 * ResumeState, with nested types for hidden companies, ban info and ban reasons. Mapper builds an
 * instance from a ResponseReader by reading each entry of the static $responseFields array and
 * turning enum strings into enums. marshaller() writes the values back out by the same array
 * indexes, so both directions depend on that array's order. Builder and toBuilder() make changed
 * copies, and the Mutator overloads let a caller edit nested lists and objects through their own
 * builders before they are rebuilt.
 */
package ua.melrivel.app.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.melrivel.app.type.CustomType;
import ua.melrivel.app.type.ResumeActiveStateEnum;
import ua.melrivel.app.type.ResumeAvailabilityStateEnum;
import ua.melrivel.app.type.ResumeSearchStateEnum;

public class StateResumeFragment implements GraphqlFragment {
  /**
   * Query text sent for this fragment. Its selection set lists the same fields as $responseFields
   * and the nested arrays, so adding or removing a field means changing this text, the matching
   * array, marshal and map together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment StateResumeFragment on ResumeState {\n"
      + "  __typename\n"
      + "  availabilityState\n"
      + "  hiddenCompanies {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  isAnonymous\n"
      + "  banInfo {\n"
      + "    __typename\n"
      + "    banReason {\n"
      + "      __typename\n"
      + "      id\n"
      + "      text\n"
      + "      text2\n"
      + "      text2Ukr\n"
      + "      text3\n"
      + "      text3Ukr\n"
      + "    }\n"
      + "    isBannedByModerator\n"
      + "  }\n"
      + "  state\n"
      + "  searchState\n"
      + "}";

  /**
   * Field descriptors shared by Mapper.map and marshaller(). Both address entries by position (0
   * is __typename, 6 is searchState), so reordering this array changes which value is read or
   * written at each index. The false argument marks each field as not optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("availabilityState", "availabilityState", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("hiddenCompanies", "hiddenCompanies", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isAnonymous", "isAnonymous", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("banInfo", "banInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("searchState", "searchState", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL type name of the object; Mapper copies it from the response, so it holds whatever
   * string was received rather than a constant.
   */
  final @NotNull String __typename;

  final @NotNull ResumeAvailabilityStateEnum availabilityState;

  /**
   * Keeps the list passed to the constructor; marshaller() writes each element through that
   * element's own marshaller.
   */
  final @NotNull List<HiddenCompany> hiddenCompanies;

  final boolean isAnonymous;

  final @NotNull BanInfo banInfo;

  final @NotNull ResumeActiveStateEnum state;

  final @NotNull ResumeSearchStateEnum searchState;

  /**
   * Text built on the first toString() call; transient keeps it out of serialization and volatile
   * makes a value written by one thread visible to others.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only after $hashCodeMemoized is true; hashCode() writes this first and the flag
   * second.
   */
  private transient volatile int $hashCode;

  /**
   * Because both fields are volatile and the flag is written last, a thread that reads true here
   * also sees the finished $hashCode.
   */
  private transient volatile boolean $hashCodeMemoized;

  public StateResumeFragment(@NotNull String __typename, @NotNull ResumeAvailabilityStateEnum availabilityState,
      @NotNull List<HiddenCompany> hiddenCompanies, boolean isAnonymous, @NotNull BanInfo banInfo,
      @NotNull ResumeActiveStateEnum state, @NotNull ResumeSearchStateEnum searchState) {
    // Each reference argument is checked before it is stored, so no reference field of an instance
    // is null; isAnonymous is a primitive and needs no check. When Mapper.map meets a missing enum
    // string it passes null, and construction fails at the matching check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.availabilityState = Utils.checkNotNull(availabilityState, "availabilityState == null");
    this.hiddenCompanies = Utils.checkNotNull(hiddenCompanies, "hiddenCompanies == null");
    this.isAnonymous = isAnonymous;
    this.banInfo = Utils.checkNotNull(banInfo, "banInfo == null");
    this.state = Utils.checkNotNull(state, "state == null");
    this.searchState = Utils.checkNotNull(searchState, "searchState == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull ResumeAvailabilityStateEnum availabilityState() {
    return this.availabilityState;
  }

  public @NotNull List<HiddenCompany> hiddenCompanies() {
    return this.hiddenCompanies;
  }

  public boolean isAnonymous() {
    return this.isAnonymous;
  }

  public @NotNull BanInfo banInfo() {
    return this.banInfo;
  }

  public @NotNull ResumeActiveStateEnum state() {
    return this.state;
  }

  public @NotNull ResumeSearchStateEnum searchState() {
    return this.searchState;
  }

  /**
   * Returns a callback instead of writing at once; each marshal call emits the seven fields in
   * array order, turns enums back into their raw strings and hands nested objects to their own
   * marshallers.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // rawValue() supplies the string form of the enum for the wire, the opposite direction of
        // the safeValueOf conversion in Mapper.map.
        writer.writeString($responseFields[1], availabilityState.rawValue());
        // The ListWriter receives the items and writes each one as a nested object through that
        // item's marshaller.
        writer.writeList($responseFields[2], hiddenCompanies, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator it = items.iterator(); it.hasNext();) {
              HiddenCompany $item = (HiddenCompany) it.next();
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeBoolean($responseFields[3], isAnonymous);
        writer.writeObject($responseFields[4], banInfo.marshaller());
        writer.writeString($responseFields[5], state.rawValue());
        writer.writeString($responseFields[6], searchState.rawValue());
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards; nested objects and the list contribute their
    // own toString output.
    if ($toString == null) {
      $toString = "StateResumeFragment{"
        + "__typename=" + __typename + ", "
        + "availabilityState=" + availabilityState + ", "
        + "hiddenCompanies=" + hiddenCompanies + ", "
        + "isAnonymous=" + isAnonymous + ", "
        + "banInfo=" + banInfo + ", "
        + "state=" + state + ", "
        + "searchState=" + searchState
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference is equal without comparing fields.
    if (o == this) {
      return true;
    }
    if (o instanceof StateResumeFragment) {
      StateResumeFragment that = (StateResumeFragment) o;
      // Compares every field: enums and the string with equals, the list with List.equals, so both
      // element order and element equality matter, and isAnonymous with ==.
      return ((this.__typename.equals(that.__typename)) && (this.availabilityState.equals(that.availabilityState)) && (this.hiddenCompanies.equals(that.hiddenCompanies)) && (this.isAnonymous == that.isAnonymous) && (this.banInfo.equals(that.banInfo)) && (this.state.equals(that.state)) && (this.searchState.equals(that.searchState)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field in turn by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, with int overflow wrapping silently. Example: h starts at 1, becomes 1000003
    // after the first multiply, then takes __typename's hash; the next multiply spreads those bits
    // before availabilityState is mixed in. Field order therefore matters, and the result is
    // computed once and cached.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.availabilityState.hashCode();
      h *= 1000003;
      h ^= this.hiddenCompanies.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(this.isAnonymous).hashCode();
      h *= 1000003;
      h ^= this.banInfo.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      h *= 1000003;
      h ^= this.searchState.hashCode();
      // Value is stored before the flag so the flag never signals a hash that is not yet written.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Seeds a new builder with this instance's values, so setting one field and calling build()
   * gives a changed copy; the list and BanInfo are shared with this instance, not copied.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .availabilityState(this.availabilityState)
      .hiddenCompanies(this.hiddenCompanies)
      .isAnonymous(this.isAnonymous)
      .banInfo(this.banInfo)
      .state(this.state)
      .searchState(this.searchState);
  }

  /**
   * Setters only store values and accept null; missing values are caught in build(), not when set.
   * Reference fields start null and isAnonymous starts false, so a builder from builder() fails
   * build() until all six references are set.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull ResumeAvailabilityStateEnum availabilityState;

    private @NotNull List<HiddenCompany> hiddenCompanies;

    private boolean isAnonymous;

    private @NotNull BanInfo banInfo;

    private @NotNull ResumeActiveStateEnum state;

    private @NotNull ResumeSearchStateEnum searchState;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder availabilityState(@NotNull ResumeAvailabilityStateEnum availabilityState) {
      this.availabilityState = availabilityState;
      return this;
    }

    public Builder hiddenCompanies(@NotNull List<HiddenCompany> hiddenCompanies) {
      this.hiddenCompanies = hiddenCompanies;
      return this;
    }

    public Builder isAnonymous(boolean isAnonymous) {
      this.isAnonymous = isAnonymous;
      return this;
    }

    public Builder banInfo(@NotNull BanInfo banInfo) {
      this.banInfo = banInfo;
      return this;
    }

    public Builder state(@NotNull ResumeActiveStateEnum state) {
      this.state = state;
      return this;
    }

    public Builder searchState(@NotNull ResumeSearchStateEnum searchState) {
      this.searchState = searchState;
      return this;
    }

    /**
     * Turns the current list into builders, hands that mutable builder list to the mutator, then
     * builds each entry back into a HiddenCompany and replaces the field with a new ArrayList. A
     * missing list starts the mutator with an empty one. Example: with two companies, a mutator
     * that removes index 0 and renames the other leaves a new one-element list. A builder left
     * without a required field throws here, from its own build().
     */
    public Builder hiddenCompanies(@NotNull Mutator<List<HiddenCompany.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<HiddenCompany.Builder> result = new ArrayList<>();
      List<HiddenCompany> $v = this.hiddenCompanies;
      if ($v != null) {
        for (HiddenCompany $i: $v) {
          // Null entries stay null at the same position, so indexes seen by the mutator match the
          // original list.
          result.add($i != null ? $i.toBuilder() : null);
        }
      }
      mutator.accept(result);
      List<HiddenCompany> $collectionTmp1 = new ArrayList<>();
      for (HiddenCompany.Builder $i: result) {
        $collectionTmp1.add($i != null ? $i.build() : null);
      }
      this.hiddenCompanies = $collectionTmp1;
      return this;
    }

    /**
     * Starts from the current BanInfo's values or, if none is set, from an empty BanInfo builder;
     * in that case the mutator must set __typename, since the nested build() requires it.
     */
    public Builder banInfo(@NotNull Mutator<BanInfo.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      BanInfo.Builder result = null;
      BanInfo $v = this.banInfo;
      if ($v != null) {
        result = $v.toBuilder();
      } else {
        result = BanInfo.builder();
      }
      mutator.accept(result);
      this.banInfo = result.build();
      return this;
    }

    /**
     * Checks the same six references the constructor checks, in field order, so the error names
     * the first missing one; isAnonymous needs no check.
     */
    public StateResumeFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(availabilityState, "availabilityState == null");
      Utils.checkNotNull(hiddenCompanies, "hiddenCompanies == null");
      Utils.checkNotNull(banInfo, "banInfo == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(searchState, "searchState == null");
      return new StateResumeFragment(__typename, availabilityState, hiddenCompanies, isAnonymous, banInfo, state, searchState);
    }
  }

  /**
   * The nested mappers are created once per Mapper and reused for every list element and object it
   * reads.
   */
  public static final class Mapper implements ResponseFieldMapper<StateResumeFragment> {
    final HiddenCompany.Mapper hiddenCompanyFieldMapper = new HiddenCompany.Mapper();

    final BanInfo.Mapper banInfoFieldMapper = new BanInfo.Mapper();

    @Override
    public StateResumeFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final ResumeAvailabilityStateEnum availabilityState;
      String availabilityStateStr = reader.readString($responseFields[1]);
      // A missing string gives null, which the constructor then rejects; a present string goes
      // through safeValueOf.
      availabilityState = availabilityStateStr != null ? ResumeAvailabilityStateEnum.safeValueOf(availabilityStateStr) : null;
      // readList calls this ListReader once per element; each element is read as a nested object
      // and passed to the shared HiddenCompany mapper.
      final List<HiddenCompany> hiddenCompanies = reader.readList($responseFields[2], new ResponseReader.ListReader<HiddenCompany>() {
        @Override
        public HiddenCompany read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<HiddenCompany>() {
            @Override
            public HiddenCompany read(ResponseReader reader) {
              return hiddenCompanyFieldMapper.map(reader);
            }
          });
        }
      });
      final boolean isAnonymous = reader.readBoolean($responseFields[3]);
      // The nested object is read by the BanInfo mapper, which in turn reads its list of ban
      // reasons.
      final BanInfo banInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BanInfo>() {
        @Override
        public BanInfo read(ResponseReader reader) {
          return banInfoFieldMapper.map(reader);
        }
      });
      final ResumeActiveStateEnum state;
      String stateStr = reader.readString($responseFields[5]);
      state = stateStr != null ? ResumeActiveStateEnum.safeValueOf(stateStr) : null;
      final ResumeSearchStateEnum searchState;
      String searchStateStr = reader.readString($responseFields[6]);
      searchState = searchStateStr != null ? ResumeSearchStateEnum.safeValueOf(searchStateStr) : null;
      // Every value read goes through the constructor, so a null among the reference fields ends
      // mapping at its null check.
      return new StateResumeFragment(__typename, availabilityState, hiddenCompanies, isAnonymous, banInfo, state, searchState);
    }
  }

  /**
   * One entry of hiddenCompanies; its id uses the ID custom scalar and travels through the
   * custom-type read and write paths while being kept here as a String.
   */
  public static class HiddenCompany {
    /**
     * Three descriptors in the same order as the fragment's hiddenCompanies selection; map and
     * marshal use indexes 0 to 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HiddenCompany(@NotNull String __typename, @NotNull String id, @NotNull String name) {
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
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType built at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HiddenCompany{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HiddenCompany) {
        HiddenCompany that = (HiddenCompany) o;
        // All three strings must match, so two entries with the same id but different names are
        // not equal.
        return ((this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.name.equals(that.name)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, over three fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies the three strings into a fresh builder for a changed copy.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .name(this.name);
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder name(@NotNull String name) {
        this.name = name;
        return this;
      }

      /**
       * Rejects a missing __typename, id or name before calling the constructor, which repeats the
       * checks.
       */
      public HiddenCompany build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(name, "name == null");
        return new HiddenCompany(__typename, id, name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<HiddenCompany> {
      @Override
      public HiddenCompany map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast matches the forCustomType entry at index 1; the ID scalar is read through the
        // custom-type path.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new HiddenCompany(__typename, id, name);
      }
    }
  }

  /**
   * Ban details of the resume. banReason is the only optional field: it is declared optional, not
   * null-checked by the constructor or build(), and handled as null in equals and hashCode.
   */
  public static class BanInfo {
    /**
     * Index 1 is marked optional (true), unlike the other two descriptors.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("banReason", "banReason", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isBannedByModerator", "isBannedByModerator", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null means no list was given; an empty list is a separate, non-null value.
     */
    final @Nullable List<BanReason> banReason;

    final boolean isBannedByModerator;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BanInfo(@NotNull String __typename, @Nullable List<BanReason> banReason,
        boolean isBannedByModerator) {
      // Only __typename is checked; banReason may be null and isBannedByModerator is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.banReason = banReason;
      this.isBannedByModerator = isBannedByModerator;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<BanReason> banReason() {
      return this.banReason;
    }

    public boolean isBannedByModerator() {
      return this.isBannedByModerator;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each reason writes its seven fields through its own marshaller.
          writer.writeList($responseFields[1], banReason, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                BanReason $item = (BanReason) it.next();
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[2], isBannedByModerator);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BanInfo{"
          + "__typename=" + __typename + ", "
          + "banReason=" + banReason + ", "
          + "isBannedByModerator=" + isBannedByModerator
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BanInfo) {
        BanInfo that = (BanInfo) o;
        // Two null lists are equal; a null list and an empty list are not.
        return ((this.__typename.equals(that.__typename)) && ((this.banReason == null) ? (that.banReason == null) : this.banReason.equals(that.banReason)) && (this.isBannedByModerator == that.isBannedByModerator));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null list adds 0, while an empty list's hashCode is 1 under the List contract, so null
        // and empty give different hashes.
        h ^= (banReason == null) ? 0 : banReason.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isBannedByModerator).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .banReason(this.banReason)
        .isBannedByModerator(this.isBannedByModerator);
    }

    /**
     * banReason may stay null and isBannedByModerator starts false, so only __typename must be set
     * before build().
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable List<BanReason> banReason;

      private boolean isBannedByModerator;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder banReason(@Nullable List<BanReason> banReason) {
        this.banReason = banReason;
        return this;
      }

      public Builder isBannedByModerator(boolean isBannedByModerator) {
        this.isBannedByModerator = isBannedByModerator;
        return this;
      }

      /**
       * A missing list starts as an empty one, so after this call banReason is never null, even if
       * the mutator adds nothing. Null entries stay null at their positions, and each builder is
       * rebuilt into a new list.
       */
      public Builder banReason(@NotNull Mutator<List<BanReason.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<BanReason.Builder> result = new ArrayList<>();
        List<BanReason> $v = this.banReason;
        if ($v != null) {
          for (BanReason $i: $v) {
            result.add($i != null ? $i.toBuilder() : null);
          }
        }
        mutator.accept(result);
        List<BanReason> $collectionTmp2 = new ArrayList<>();
        for (BanReason.Builder $i: result) {
          $collectionTmp2.add($i != null ? $i.build() : null);
        }
        this.banReason = $collectionTmp2;
        return this;
      }

      /**
       * Only __typename is required; banReason and isBannedByModerator are passed as they stand.
       */
      public BanInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new BanInfo(__typename, banReason, isBannedByModerator);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BanInfo> {
      /**
       * Reused for every ban reason this mapper reads.
       */
      final BanReason.Mapper banReasonFieldMapper = new BanReason.Mapper();

      @Override
      public BanInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and handed to the shared BanReason mapper.
        final List<BanReason> banReason = reader.readList($responseFields[1], new ResponseReader.ListReader<BanReason>() {
          @Override
          public BanReason read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BanReason>() {
              @Override
              public BanReason read(ResponseReader reader) {
                return banReasonFieldMapper.map(reader);
              }
            });
          }
        });
        final boolean isBannedByModerator = reader.readBoolean($responseFields[2]);
        return new BanInfo(__typename, banReason, isBannedByModerator);
      }
    }
  }

  /**
   * One ban reason; all seven fields are required, and id uses the ID custom scalar.
   */
  public static class BanReason {
    /**
     * Order matches the fragment's banReason selection; map and marshal use indexes 0 to 6.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text2", "text2", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text2Ukr", "text2Ukr", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text3", "text3", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text3Ukr", "text3Ukr", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @NotNull String text;

    final @NotNull String text2;

    final @NotNull String text2Ukr;

    final @NotNull String text3;

    final @NotNull String text3Ukr;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BanReason(@NotNull String __typename, @NotNull String id, @NotNull String text,
        @NotNull String text2, @NotNull String text2Ukr, @NotNull String text3,
        @NotNull String text3Ukr) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.text = Utils.checkNotNull(text, "text == null");
      this.text2 = Utils.checkNotNull(text2, "text2 == null");
      this.text2Ukr = Utils.checkNotNull(text2Ukr, "text2Ukr == null");
      this.text3 = Utils.checkNotNull(text3, "text3 == null");
      this.text3Ukr = Utils.checkNotNull(text3Ukr, "text3Ukr == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @NotNull String text() {
      return this.text;
    }

    public @NotNull String text2() {
      return this.text2;
    }

    public @NotNull String text2Ukr() {
      return this.text2Ukr;
    }

    public @NotNull String text3() {
      return this.text3;
    }

    public @NotNull String text3Ukr() {
      return this.text3Ukr;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast matches the forCustomType entry at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], text);
          writer.writeString($responseFields[3], text2);
          writer.writeString($responseFields[4], text2Ukr);
          writer.writeString($responseFields[5], text3);
          writer.writeString($responseFields[6], text3Ukr);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BanReason{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "text=" + text + ", "
          + "text2=" + text2 + ", "
          + "text2Ukr=" + text2Ukr + ", "
          + "text3=" + text3 + ", "
          + "text3Ukr=" + text3Ukr
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BanReason) {
        BanReason that = (BanReason) o;
        // Every string field must match for two reasons to be equal.
        return ((this.__typename.equals(that.__typename)) && (this.id.equals(that.id)) && (this.text.equals(that.text)) && (this.text2.equals(that.text2)) && (this.text2Ukr.equals(that.text2Ukr)) && (this.text3.equals(that.text3)) && (this.text3Ukr.equals(that.text3Ukr)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme, over seven fields in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.text2.hashCode();
        h *= 1000003;
        h ^= this.text2Ukr.hashCode();
        h *= 1000003;
        h ^= this.text3.hashCode();
        h *= 1000003;
        h ^= this.text3Ukr.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all seven strings into a fresh builder for a changed copy.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .text(this.text)
        .text2(this.text2)
        .text2Ukr(this.text2Ukr)
        .text3(this.text3)
        .text3Ukr(this.text3Ukr);
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

      private @NotNull String text;

      private @NotNull String text2;

      private @NotNull String text2Ukr;

      private @NotNull String text3;

      private @NotNull String text3Ukr;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(@NotNull String id) {
        this.id = id;
        return this;
      }

      public Builder text(@NotNull String text) {
        this.text = text;
        return this;
      }

      public Builder text2(@NotNull String text2) {
        this.text2 = text2;
        return this;
      }

      public Builder text2Ukr(@NotNull String text2Ukr) {
        this.text2Ukr = text2Ukr;
        return this;
      }

      public Builder text3(@NotNull String text3) {
        this.text3 = text3;
        return this;
      }

      public Builder text3Ukr(@NotNull String text3Ukr) {
        this.text3Ukr = text3Ukr;
        return this;
      }

      /**
       * Each field is checked in declaration order, so the error names the first missing one.
       */
      public BanReason build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(text, "text == null");
        Utils.checkNotNull(text2, "text2 == null");
        Utils.checkNotNull(text2Ukr, "text2Ukr == null");
        Utils.checkNotNull(text3, "text3 == null");
        Utils.checkNotNull(text3Ukr, "text3Ukr == null");
        return new BanReason(__typename, id, text, text2, text2Ukr, text3, text3Ukr);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<BanReason> {
      @Override
      public BanReason map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read through the custom-type path using the cast descriptor at index 1.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        final String text2 = reader.readString($responseFields[3]);
        final String text2Ukr = reader.readString($responseFields[4]);
        final String text3 = reader.readString($responseFields[5]);
        final String text3Ukr = reader.readString($responseFields[6]);
        // Any field missing from the response reaches the constructor as null and stops mapping
        // there.
        return new BanReason(__typename, id, text, text2, text2Ukr, text3, text3Ukr);
      }
    }
  }
}
