/*
 * Describes GraphQL custom scalars through Apollo's ScalarType interface. Each constant pairs a
 * scalar's schema name (typeName) with the Java class its values are handled as (className). ID
 * maps to java.lang.String, and every other constant maps to java.lang.Object. Input types in this
 * package pass these constants to writeCustom, for example ID for attachment, notification and
 * vacancy IDs and DATETIME for interval bounds.
 */
package ua.melrivel.app.type;

import com.apollographql.apollo.api.ScalarType;

import org.jetbrains.annotations.NotNull;

public enum CustomType implements ScalarType {
  DATE() {
    @Override
    public @NotNull String typeName() {
      return "Date";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  DATETIME() {
    @Override
    public @NotNull String typeName() {
      return "DateTime";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  DECIMAL() {
    @Override
    public @NotNull String typeName() {
      return "Decimal";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  /**
   * The only scalar here mapped to a concrete class, so every ID passed to writeCustom in this
   * package is a String.
   */
  ID() {
    @Override
    public @NotNull String typeName() {
      return "ID";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.String";
    }
  },

  LONG() {
    @Override
    public @NotNull String typeName() {
      return "Long";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  UINT() {
    @Override
    public @NotNull String typeName() {
      return "UInt";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  UPLOAD() {
    @Override
    public @NotNull String typeName() {
      return "Upload";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  },

  URI() {
    @Override
    public @NotNull String typeName() {
      return "Uri";
    }

    @Override
    public @NotNull String className() {
      return "java.lang.Object";
    }
  };

  CustomType() {
  }
}
