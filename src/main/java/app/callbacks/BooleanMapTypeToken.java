/*
 * Captures the generic type HashMap<String, Boolean> at runtime so Gson can deserialize JSON into
 * a map of that exact type.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class BooleanMapTypeToken extends TypeToken<HashMap<String, Boolean>> {
}
