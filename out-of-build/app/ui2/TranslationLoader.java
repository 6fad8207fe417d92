/*
 * Keeps global translation state: eight locale code and name pairs, a default locale state seeded
 * with pt-BR, assets and preferences fields that stay null until assigned, and a volatile
 * translation map that starts as i3.t.m. loadTranslations reads i18n/<code>.tsv from assets, maps
 * each line to a key/value pair through LineMapper and gathers them in file order. A pt-BR request
 * never touches assets. Any throwable while opening or reading, including one from a null assets
 * field, ends in i3.t.m instead of an exception.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.compose.UiHelpers;
import app.viewmodel.jobs.StringResources;

public abstract class TranslationLoader {
    public static AssetManager assets;
    public static final J.d0_2 defaultLocale;
    public static SharedPreferences preferences;
    public static final List supportedLocales;
    public static volatile Map translations;

    static {
        h3.g_2[] localeNames = {new h3.g_2("pt-BR", "Português (Brasil)"), new h3.g_2("pt-PT", "Português (Portugal)"), new h3.g_2("en", "English"), new h3.g_2("es", "Español"), new h3.g_2("de", "Deutsch"), new h3.g_2("ru", "Русский"), new h3.g_2("zh", "中文"), new h3.g_2("ja", "日本語")};
        List list = i3.l_2.B(localeNames);
        supportedLocales = list;
        defaultLocale = J.p_2.I("pt-BR", J.Q_2.q);
        translations = i3.t.m;
    }

    public static Map loadTranslations(String str) {
        i3.t empty = i3.t.m;
        Object obj;
        // pt-BR texts are used as written, so no table is loaded for it
        if (v3.j_2.a(str, "pt-BR")) {
            obj = empty;
        } else {
            try {
                AssetManager assetManager = assets;
                v3.j_2.b(assetManager);
                // For en the path is i18n/en.tsv; a missing file makes open throw and the outer
                // catch takes over.
                InputStream inputStreamOpen = assetManager.open("i18n/" + str + ".tsv");
                v3.j_2.d(inputStreamOpen, "open(...)");
                Charset charset = D3.a_2.a;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                try {
                    C3.g_2 entries = C3.m_2.A0(new C3.a_2(new C3.o_2(3, bufferedReader)), new LineMapper(1, 7));
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    obj = linkedHashMap;
                    C3.f_2 iterator = new C3.f_2(entries);
                    while (iterator.hasNext()) {
                        h3.g_2 pair = (h3.g_2) iterator.next();
                        // A repeated key keeps its first position in the LinkedHashMap but takes
                        // the later line's value.
                        linkedHashMap.put(pair.m, pair.n);
                    }
                    int size = linkedHashMap.size();
                    // Zero entries give i3.t.m, exactly one gives the result of i3.w_2.M, and two
                    // or more keep the LinkedHashMap.
                    if (size != 0) {
                        if (size == 1) {
                            obj = i3.w_2.M(linkedHashMap);
                        }
                    } else {
                        obj = empty;
                    }
                } catch (Throwable th) {
                    // On a read error the reader and throwable go to
                    // UiHelpers.closeWithSuppressed, then the throwable is rethrown into the outer
                    // catch, so the close below is skipped.
                    UiHelpers.closeWithSuppressed(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
            } catch (Throwable th2) {
                obj = StringResources.createFailure(th2);
            }
            if (obj instanceof h3.h_2) {
                obj = empty;
            }
        }
        return (Map) obj;
    }
}
