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
     * Captures key="value" pairs. The lazy quantifiers end each value at its first closing quote.
     */
    public static final Pattern attributePattern = Pattern.compile("(\\S+?)=\"(.*?)\"");

    /** A playlist starts with #EXTM3U, case ignored, after any leading white space. */
    public static boolean isPlaylist(String body) {
        return StringsKt.startsWith(StringsKt.trimStart((CharSequence) body).toString(), "#EXTM3U", true);
    }

    public static ArrayList<M3uEntry> parse(String str) {
        Matcher matches;
        // Lines are trimmed and empty ones dropped before any tag is checked.
        List list = SequencesKt.toList(SequencesKt.filter(SequencesKt.map(StringsKt.lineSequence(str), StringFunction.TRIM), StringFunction.NOT_EMPTY));
        ArrayList<M3uEntry> arrayList = new ArrayList<>();
        // Nome, logo e grupo do último #EXTINF, aplicados à próxima linha de URL.
        Triple<String, String, String> pendingInfo = null;
        for (String str2 : (List<String>) list) {
            // The tag test ignores case. Other lines starting with # are skipped below.
            if (StringsKt.startsWith(str2, "#EXTINF", true)) {
                Pattern patternHelper = attributePattern;
                patternHelper.getClass();
                if (str2.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str2.length());
                }
                matches = patternHelper.matcher(str2);
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                while (matches.find()) {
                    String str3 = matches.group(1);
                    Locale locale = Locale.ROOT;
                    // Keys are lowercased so TVG-LOGO and tvg-logo both match. A repeated key
                    // keeps its last value.
                    String lowerCase = str3.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    linkedHashMap.put(lowerCase, matches.group(2));
                }
                // The title is the text after the comma. If it is empty, tvg-name is used, then
                // "".
                String substringAfter = StringsKt.substringAfter(str2, ',', "");
                String obj = StringsKt.trim((CharSequence) substringAfter).toString();
                if (obj.length() == 0) {
                    String str4 = (String) linkedHashMap.get("tvg-name");
                    if (str4 == null) {
                        str4 = "";
                    }
                    obj = str4;
                }
                Triple<String, String, String> pendingInfo2 = new Triple<>(obj, linkedHashMap.get("tvg-logo"), linkedHashMap.get("group-title"));
                // A second #EXTINF before any URL line replaces this pending info.
                pendingInfo = pendingInfo2;
            } else if (!StringsKt.startsWith(str2, "#", false) && pendingInfo != null) {
                arrayList.add(new M3uEntry(pendingInfo.getFirst(), str2, pendingInfo.getSecond(), pendingInfo.getThird()));
                pendingInfo = null;
            }
        }
        return arrayList;
    }
}
