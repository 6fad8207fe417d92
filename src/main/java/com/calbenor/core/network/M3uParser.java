/*
 * Parses extended M3U playlist text into M3uEntry objects. parse trims each line, drops empty ones
 * and walks the rest in order. An #EXTINF line records a title, logo and group, and the next line
 * not starting with '#' becomes the URL of one entry built from them. isPlaylist checks only the
 * header and does not depend on parse.
 */
package com.calbenor.core.network;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class M3uParser {
    /**
     * Captures key="value" pairs; the lazy groups stop each value at the next quote, so
     * tvg-logo="a.png" yields key tvg-logo and value a.png.
     */
    public static final Pattern attributePattern = Pattern.compile("(\\S+?)=\"(.*?)\"");

    /** A playlist starts with #EXTM3U, case ignored, after any leading white space. */
    public static boolean isPlaylist(String body) {
        return StringsKt.startsWith(StringsKt.trimStart((CharSequence) body).toString(), "#EXTM3U", true);
    }

    public static ArrayList<M3uEntry> parse(String body) {
        // Lines are trimmed before the empty filter, so lines of only spaces are dropped as well.
        List<String> lines = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(StringsKt.lineSequence(body), StringFunction.TRIM), StringFunction.NOT_EMPTY));
        ArrayList<M3uEntry> entries = new ArrayList<>();
        // Nome, logo e grupo do último #EXTINF, aplicados à próxima linha de URL.
        Triple<String, String, String> pendingInfo = null;
        for (String line : lines) {
            // #EXTINF is matched case-insensitively, so #extinf lines count too.
            if (StringsKt.startsWith(line, "#EXTINF", true)) {
                Matcher matches = attributePattern.matcher(line);
                LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
                while (matches.find()) {
                    String key = matches.group(1);
                    // Keys are lowercased, so TVG-LOGO and tvg-logo share one slot, and a later
                    // duplicate overwrites the earlier value.
                    String lowerCase = key.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    attributes.put(lowerCase, matches.group(2));
                }
                // The title is the text after the first comma; when there is no comma or the title
                // is blank, tvg-name is used, or "" if that is absent.
                String title = StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ',', "")).toString();
                if (title.length() == 0) {
                    String tvgName = attributes.get("tvg-name");
                    if (tvgName == null) {
                        tvgName = "";
                    }
                    title = tvgName;
                }
                // A new #EXTINF replaces any pending info, so an #EXTINF with no URL after it
                // yields no entry.
                pendingInfo = new Triple<>(title, attributes.get("tvg-logo"), attributes.get("group-title"));
            } else if (!StringsKt.startsWith(line, "#", false) && pendingInfo != null) {
                entries.add(new M3uEntry(pendingInfo.getFirst(), line, pendingInfo.getSecond(), pendingInfo.getThird()));
                // Clearing here lets each #EXTINF produce at most one entry.
                pendingInfo = null;
            }
        }
        return entries;
    }
}
