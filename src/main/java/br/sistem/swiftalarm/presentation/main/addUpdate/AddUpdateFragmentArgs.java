/*
 * Carries the single required navigation argument, selectedProperty of type Swift, into the
 * add/update screen. Values enter through fromBundle, fromSavedStateHandle or the Builder and are
 * kept in a private map under the key selectedProperty; toBundle and toSavedStateHandle write them
 * back under that same key. Both read paths throw when the key is absent, so a parsed instance
 * always holds the entry, though its value may be null.
 */
package br.sistem.swiftalarm.presentation.main.addUpdate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.sistem.swiftalarm.data.model.Swift;

import java.io.Serializable;
import java.util.HashMap;

public class AddUpdateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each method here reads or writes the single key
   * selectedProperty.
   */
  private final HashMap arguments = new HashMap();

  private AddUpdateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddUpdateFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddUpdateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddUpdateFragmentArgs __result = new AddUpdateFragmentArgs();
    // Sets the class loader before reading so the stored Swift can be rebuilt from the bundle.
    bundle.setClassLoader(AddUpdateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedProperty")) {
      // Checks at run time that Swift can be stored in a Bundle; a Swift that is neither
      // Parcelable nor Serializable is rejected instead of being read.
      if (Parcelable.class.isAssignableFrom(Swift.class) || Serializable.class.isAssignableFrom(Swift.class)) {
        Swift selectedProperty = (Swift) bundle.get("selectedProperty");
        __result.arguments.put("selectedProperty", selectedProperty);
      } else {
        throw new UnsupportedOperationException(Swift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedProperty\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddUpdateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddUpdateFragmentArgs __result = new AddUpdateFragmentArgs();
    if (savedStateHandle.contains("selectedProperty")) {
      // Unlike fromBundle, this path casts the stored value without checking how Swift is
      // serialized.
      Swift selectedProperty = (Swift) savedStateHandle.get("selectedProperty");
      __result.arguments.put("selectedProperty", selectedProperty);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedProperty\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Swift getSelectedProperty() {
    return (Swift) arguments.get("selectedProperty");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedProperty")) {
      Swift selectedProperty = (Swift) arguments.get("selectedProperty");
      // A null value is written as a null Parcelable so the key still exists and fromBundle will
      // accept it later.
      if (Parcelable.class.isAssignableFrom(Swift.class) || selectedProperty == null) {
        __result.putParcelable("selectedProperty", Parcelable.class.cast(selectedProperty));
      } else if (Serializable.class.isAssignableFrom(Swift.class)) {
        __result.putSerializable("selectedProperty", Serializable.class.cast(selectedProperty));
      } else {
        throw new UnsupportedOperationException(Swift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedProperty")) {
      Swift selectedProperty = (Swift) arguments.get("selectedProperty");
      if (Parcelable.class.isAssignableFrom(Swift.class) || selectedProperty == null) {
        __result.set("selectedProperty", Parcelable.class.cast(selectedProperty));
      } else if (Serializable.class.isAssignableFrom(Swift.class)) {
        __result.set("selectedProperty", Serializable.class.cast(selectedProperty));
      } else {
        throw new UnsupportedOperationException(Swift.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddUpdateFragmentArgs that = (AddUpdateFragmentArgs) object;
    // Two instances differ when only one holds the key, even if the other's value would read as
    // null.
    if (arguments.containsKey("selectedProperty") != that.arguments.containsKey("selectedProperty")) {
      return false;
    }
    if (getSelectedProperty() != null ? !getSelectedProperty().equals(that.getSelectedProperty()) : that.getSelectedProperty() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the value's hash; a null value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getSelectedProperty() != null ? getSelectedProperty().hashCode() : 0);
    return result;
  }

  @SuppressWarnings({"unchecked", "deprecation", "ResourceType"})
  @Override
  public String toString() {
    return "AddUpdateFragmentArgs{"
        + "selectedProperty=" + getSelectedProperty()
        + "}";
  }

  public static final class Builder {
    /**
     * Built from a Swift or copied from existing args; the copy constructor shares nothing with
     * the original, since putAll copies entries into this builder's own map.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Swift selectedProperty) {
      this.arguments.put("selectedProperty", selectedProperty);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddUpdateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "ResourceType"})
    @NonNull
    public AddUpdateFragmentArgs build() {
      // The private constructor copies the map again, so later setSelectedProperty calls on this
      // builder do not change args already built.
      AddUpdateFragmentArgs result = new AddUpdateFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSelectedProperty(@NonNull Swift selectedProperty) {
      this.arguments.put("selectedProperty", selectedProperty);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Swift getSelectedProperty() {
      return (Swift) arguments.get("selectedProperty");
    }
  }
}
