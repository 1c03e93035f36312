/*
 * Builds the two navigation actions offered by the profile selection dialog. openBottomNavBar
 * returns an action with no arguments, while openRemoteAccess wraps a required
 * StylistProfileAccessPerson in an OpenRemoteAccess. Its getArguments packs that profile into a
 * Bundle under the key "profile" for the navigation framework to pass on. The profile is checked
 * for null both at creation and in setProfile, so the map never holds a null profile.
 */
package com.veltania.dressup.ui.screen.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileSelectionDialogFragmentDirections {
    private ProfileSelectionDialogFragmentDirections() {
    }

    @NonNull
    public static OpenRemoteAccess openRemoteAccess(@NonNull StylistProfileAccessPerson profile) {
        return new OpenRemoteAccess(profile);
    }

    @NonNull
    public static NavDirections openBottomNavBar() {
        return new ActionOnlyNavDirections(R.id.openBottomNavBar);
    }

    public static class OpenRemoteAccess implements NavDirections {
        /**
         * Holds only the "profile" entry.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private OpenRemoteAccess(@NonNull StylistProfileAccessPerson profile) {
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public OpenRemoteAccess setProfile(@NonNull StylistProfileAccessPerson profile) {
            if (profile == null) {
                throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profile", profile);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a profile set through setProfile appears the
            // next time the arguments are read.
            Bundle __result = new Bundle();
            if (arguments.containsKey("profile")) {
                StylistProfileAccessPerson profile = (StylistProfileAccessPerson) arguments.get("profile");
                // Storage is chosen from the declared StylistProfileAccessPerson type, trying
                // Parcelable first and then Serializable; a type that is neither throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(StylistProfileAccessPerson.class) || profile == null) {
                    __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
                } else if (Serializable.class.isAssignableFrom(StylistProfileAccessPerson.class)) {
                    __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
                } else {
                    throw new UnsupportedOperationException(StylistProfileAccessPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public StylistProfileAccessPerson getProfile() {
            return (StylistProfileAccessPerson) arguments.get("profile");
        }

        @Override
        public boolean equals(Object __op) {
            if (this == __op) {
                return true;
            }
            if (__op == null || getClass() != __op.getClass()) {
                return false;
            }
            OpenRemoteAccess that = (OpenRemoteAccess) __op;
            // Two actions are equal when their profiles are equal by equals and their action ids
            // match, and the id is the same constant for every instance.
            if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
                return false;
            }
            if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a profile hash p the result is (31 + p) * 31 plus the openRemoteAccess id.
            result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenRemoteAccess(actionId=" + getActionId() + "){"
                    + "profile=" + getProfile()
                    + "}";
        }

        @Override
        public int getActionId() {
            // This fixed id names the action in the app's navigation graph, where the navigation
            // controller looks up the destination it leads to.
            return R.id.openRemoteAccess;
        }
    }
}
