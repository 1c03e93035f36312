/*
 * Holds the single required String argument "link" for the YouTube player screen and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle each
 * read "link" and reject a missing key or a null value with IllegalArgumentException. They then
 * copy the value into the private map, and toBundle and toSavedStateHandle write it back under the
 * same key. Builder starts from an existing instance or a link and lets setLink replace that link;
 * build copies its map into a new instance. equals and hashCode depend only on the link.
 */
package com.veltania.dressup.ui.screen.youtubePlayer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YoutubePlayerFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private YoutubePlayerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The map is copied rather than shared, so a Builder that keeps changing its own map after
     * build cannot alter an instance it already produced.
     */
    private YoutubePlayerFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static YoutubePlayerFragmentArgs fromBundle(Bundle bundle) {
        YoutubePlayerFragmentArgs __result = new YoutubePlayerFragmentArgs();
        // The class loader is set on the bundle before any value is read, so that unparcelling
        // uses this class's loader.
        bundle.setClassLoader(YoutubePlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("link")) {
            String link;
            link = bundle.getString("link");
            // A key that is present but holds null is rejected just like a missing key, so every
            // instance this method returns has a non-null link.
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("link", link);
        } else {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public static YoutubePlayerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        YoutubePlayerFragmentArgs __result = new YoutubePlayerFragmentArgs();
        if (savedStateHandle.contains("link")) {
            String link;
            // The value is cast directly, so a non-String value stored under "link" fails with
            // ClassCastException instead of the IllegalArgumentException used for missing or null
            // values.
            link = (String) savedStateHandle.get("link");
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("link", link);
        } else {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public String getLink() {
        return (String) this.arguments.get("link");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key check mirrors how the map was filled; instances from the factories or from
        // Builder(String) always contain "link".
        if (this.arguments.containsKey("link")) {
            __result.putString("link", (String) this.arguments.get("link"));
        }

        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("link")) {
            __result.set("link", (String) this.arguments.get("link"));
        }

        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            YoutubePlayerFragmentArgs that = (YoutubePlayerFragmentArgs) object;
            if (this.arguments.containsKey("link") != that.arguments.containsKey("link")) {
                return false;
            } else {
                // The comparison is null-safe: two links are equal when both are null or when
                // String.equals matches.
                return this.getLink() != null ? this.getLink().equals(that.getLink()) : that.getLink() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // When the link's String hash is h, the result is 31 * 1 + h = 31 + h; a null link gives
        // 31.
        result = 31 * result + (this.getLink() != null ? this.getLink().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "YoutubePlayerFragmentArgs{link=" + this.getLink() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so later setLink calls on this builder leave the original
         * instance unchanged.
         */
        public Builder(YoutubePlayerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * A null link is rejected at construction, so build never yields an instance whose link is
         * null.
         */
        public Builder(String link) {
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("link", link);
            }
        }

        public YoutubePlayerFragmentArgs build() {
            YoutubePlayerFragmentArgs result = new YoutubePlayerFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Applies the same null rule as the constructor and returns this builder for chaining.
         */
        public Builder setLink(String link) {
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("link", link);
                return this;
            }
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }
    }
}
