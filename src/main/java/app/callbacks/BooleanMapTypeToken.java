package app.callbacks;

import f.e.d.b0.a_2;

import java.util.HashMap;

public final class BooleanMapTypeToken extends a_2<HashMap<String, Boolean>> {
}
