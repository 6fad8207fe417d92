/*
 * Provides one shared JSON instance and lenient accessors that read values from parsed elements
 * without throwing on the wrong kind. Each accessor returns null when the element is not of the
 * type it expects, so callers can probe optional fields. The int and long readers first try the
 * primitive's content through a T3.o_2 reader and use a second conversion of the raw content only
 * when that gives nothing. The static block builds json once, at class load, from the default
 * configuration.
 */
package app.playlist;

import S3.A_2;
import S3.w_2;
import v3.Intrinsics;

public abstract class JsonElementsKt {

    /**
     * FetchApiResponseCoroutine parses every response body with this instance.
     */
    public static final S3.p_2 json;

    /**
     * Returns the element cast to S3.e_2 when it is one, otherwise null; a null argument fails the
     * not-null check.
     */
    public static final S3.e_2 asJsonArrayOrNull(S3.j_2 jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        return jsonElement instanceof S3.e_2 ? (S3.e_2) jsonElement : null;
    }

    /**
     * Non-primitive elements give null; for a primitive the long reading is tried first, then the
     * raw content goes to D3.q_2.U.
     */
    public static final Integer asIntOrNull(S3.j_2 jsonElement) {
        String contentOrNull;
        A_2 jsonPrimitive = jsonElement instanceof A_2 ? (A_2) jsonElement : null;
        Integer num = null;
        if (jsonPrimitive != null) {
            int loadedFlag = S3.k_2.a;
            Long longOrNull = null;
            try {
                longOrNull = new T3.o_2(jsonPrimitive.a()).k();
            } catch (T3.c_2 unused) {
                longOrNull = null;
            }
            Integer num2 = null;
            if (longOrNull != null) {
                long longValue = longOrNull.longValue();
                // Only -2147483648 to 2147483647 is accepted; 3000000000 leaves num2 null instead
                // of wrapping, so the fallback runs on the content.
                if (Integer.MIN_VALUE <= longValue && longValue <= 2147483647L) {
                    num2 = Integer.valueOf((int) longValue);
                }
            }
            if (num2 == null) {
                // An S3.t primitive has no content here, so the result stays null and the fallback
                // is skipped.
                if (jsonPrimitive instanceof S3.t) {
                    contentOrNull = null;
                } else {
                    contentOrNull = jsonPrimitive.a();
                }
                if (contentOrNull != null) {
                    num = D3.q_2.U(contentOrNull);
                }
            } else {
                num = num2;
            }
        }
        return num;
    }

    /**
     * Same steps as asIntOrNull but with no range check: a long from the first attempt is returned
     * directly, otherwise the content goes to D3.q_2.V.
     */
    public static final Long asLongOrNull(S3.j_2 jsonElement) {
        String contentOrNull;
        A_2 jsonPrimitive = jsonElement instanceof A_2 ? (A_2) jsonElement : null;
        Long l = null;
        if (jsonPrimitive != null) {
            int loadedFlag = S3.k_2.a;
            Long longOrNull = null;
            try {
                longOrNull = new T3.o_2(jsonPrimitive.a()).k();
            } catch (T3.c_2 unused) {
            }
            if (longOrNull == null) {
                if (jsonPrimitive instanceof S3.t) {
                    contentOrNull = null;
                } else {
                    contentOrNull = jsonPrimitive.a();
                }
                if (contentOrNull != null) {
                    l = D3.q_2.V(contentOrNull);
                }
            } else {
                l = longOrNull;
            }
        }
        return l;
    }

    public static final w_2 asJsonObjectOrNull(S3.j_2 jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "<this>");
        return jsonElement instanceof w_2 ? (w_2) jsonElement : null;
    }

    /**
     * Returns S3.k_2.a applied to a primitive, and null for any other element.
     */
    public static final String asStringOrNull(S3.j_2 jsonElement) {
        A_2 jsonPrimitive = jsonElement instanceof A_2 ? (A_2) jsonElement : null;
        if (jsonPrimitive != null) {
            return S3.k_2.a(jsonPrimitive);
        }
        return null;
    }

    // Instância Json criada a partir da configuração padrão, com parte das opções ligadas.
    static {
        S3.c_2 jsonDefault = S3.c_2.d;
        Intrinsics.checkNotNullParameter(jsonDefault, "from");
        S3.h_2 jsonConfiguration = jsonDefault.a;
        S3.a_2 configMode = jsonConfiguration.h;
        String str = jsonConfiguration.d;
        // The default indent must be exactly four spaces; any other value aborts class loading
        // with IllegalArgumentException.
        if (!Intrinsics.areEqual(str, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // Keeps the default's c, indent, f, g and mode, and sets the first, second and fifth
        // options to true.
        S3.h_2 jsonConfiguration2 = new S3.h_2(true, true, jsonConfiguration.c, str, true, jsonConfiguration.f, jsonConfiguration.g, configMode);
        A1.a_2 jsonModule = jsonDefault.b;
        Intrinsics.checkNotNullParameter(jsonModule, "module");
        // Pairs the new configuration with the default instance's module.
        json = new S3.p_2(jsonConfiguration2, jsonModule);
    }
}
