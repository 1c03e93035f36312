/*
 * Builds the navigation action that takes the wardrobe search screen to a detailed view of one
 * item, identified by an integer id. The static openDetailed factory creates an OpenDetailed,
 * which keeps the id in a private map. getArguments copies the id into a Bundle under the "itemId"
 * key, and getActionId supplies R.id.openDetailed, which together form what a NavController needs
 * to navigate. equals, hashCode and toString read the same map, so two actions with the same id
 * compare equal.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class WardrobeSearchFragmentDirections {
    /**
     * The private constructor means the class has no instances and is used only through its static
     * factory.
     */
    private WardrobeSearchFragmentDirections() {
    }

    public static OpenDetailed openDetailed(int itemId) {
        return new OpenDetailed(itemId);
    }

    public static class OpenDetailed implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenDetailed(int itemId) {
            // The constructor always stores the id, so getItemId never unboxes a missing value on
            // objects made here.
            this.arguments.put("itemId", itemId);
        }

        /**
         * Overwrites the stored id and returns the same object, so calls can be chained.
         */
        public OpenDetailed setItemId(int itemId) {
            this.arguments.put("itemId", itemId);
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("itemId")) {
                __result.putInt("itemId", (Integer) this.arguments.get("itemId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.openDetailed;
        }

        public int getItemId() {
            return (Integer) this.arguments.get("itemId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenDetailed that = (OpenDetailed) object;
                if (this.arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
                    return false;
                } else if (this.getItemId() != that.getItemId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // For itemId 5 the first step gives 31 * 1 + 5 = 36, and the next step gives 31 * 36 +
            // actionId = 1116 + actionId.
            result = 31 * result + this.getItemId();
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "OpenDetailed(actionId=" + this.getActionId() + "){itemId=" + this.getItemId() + "}";
        }
    }
}
