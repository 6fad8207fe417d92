/*
 * Suspend lambda that asks a site for license details for a country and returns them as a
 * LicenseInfo. It sends a GET to the base URL with the trimmed, upper-cased country added as the c
 * parameter, then parses the body as JSON. It reads status, urls, url, url2, url3, until and
 * contact from that JSON, filling gaps with defaults. HTTP 429, or a missing status on anything
 * but a 404, raises an error that reaches the caller unchecked through sneakyThrow.
 */
package app.license;

import W3.Util;
import F2.ResponseBody;
import F3.CoroutineScope;
import S3.Json;
import S3.JsonArray;
import S3.JsonElement;
import S3.JsonObject;
import V3.Headers;
import V3.HttpUrl;
import V3.OkHttpClient;
import V3.Request;
import V3.Response;
import app.playlist.JsonElementsKt;
import app.playlist.PlaylistException;
import app.viewmodel.jobs.StringResources;
import h3.Unit;
import i3.EmptyList;
import i3.EmptyMap;
import l3.Continuation;
import m3.CoroutineSingletons;
import n3.SuspendLambda;
import u3.Function2;
import v3.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SiteInfoFetcher extends SuspendLambda implements Function2 {
    public final String $baseUrl;
    public final String $country;
    public final IptvPanelClient this$0;

    public SiteInfoFetcher(IptvPanelClient iptvPanelClient, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$baseUrl = str;
        this.$country = str2;
        this.this$0 = iptvPanelClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteInfoFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SiteInfoFetcher(this.this$0, this.$baseUrl, this.$country, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JsonObject jsonObject = null;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            StringResources.throwOnFailure(obj);
            Intrinsics.checkNotNullParameter(this.$baseUrl, "<this>");
            V3.s_2 httpUrlBuilder = new V3.s_2();
            httpUrlBuilder.d(null, this.$baseUrl);
            HttpUrl build = httpUrlBuilder.build();
            V3.s_2 newBuilder = build.newBuilder();
            // Locale.ROOT keeps upper-casing independent of the device language, so " br" becomes
            // "BR" everywhere.
            String upperCase = D3.j_2.trim(this.$country).toString().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            newBuilder.a("c", upperCase);
            HttpUrl build2 = newBuilder.build();
            OkHttpClient httpSession = this.this$0.client;
            Map tags = new LinkedHashMap();
            H1.c_2 headersBuilder = new H1.c_2(3);
            headersBuilder.z("User-Agent", "CalbeNor/1.0");
            Headers headers = headersBuilder.l();
            byte[] bArr = Util.EMPTY_BYTE_ARRAY;
            Map immutableTags;
            // No tags are ever added, so this always takes the shared empty map.
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.INSTANCE;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
                Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
            }
            Response execute = httpSession.newCall(new Request(build2, "GET", headers, null, immutableTags)).execute();
            LicenseInfo licenseInfo;
            try {
                // A body that fails to parse is swallowed and leaves jsonObject null, and every
                // field below then takes its default.
                try {
                    Json json = JsonElementsKt.json;
                    ResponseBody body = execute.body;
                    String string = body != null ? body.string() : null;
                    if (string == null) {
                        string = "";
                    }
                    jsonObject = JsonElementsKt.asJsonPrimitiveOrNull(json.parseToJsonElement(string));
                } catch (Exception unused) {
                }
                // The code is checked only after parsing; apart from 429 it matters only when the
                // JSON has no status, so a 500 that carries a status still yields a LicenseInfo.
                int i2 = execute.code;
                if (i2 == 429) {
                    throw new PlaylistException("Muitas tentativas. Aguarde um minuto e tente de novo.", 0);
                }
                String asStringOrNull = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("status") : null);
                if (asStringOrNull == null) {
                    // A 404 without a status is treated as status "invalid"; any other code
                    // without one raises IOException naming that code.
                    if (i2 != 404) {
                        throw new IOException("resposta inválida do site (" + i2 + ")");
                    }
                    asStringOrNull = "invalid";
                }
                JsonElement jsonElement = jsonObject != null ? (JsonElement) jsonObject.get("urls") : null;
                JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                List list;
                if (jsonArray != null) {
                    // Non-string and blank entries of urls are dropped, so the fallbacks below
                    // index the filtered list.
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    Iterator it = jsonArray.content.iterator();
                    while (it.hasNext()) {
                        String asStringOrNull2 = JsonElementsKt.asStringOrNull((JsonElement) it.next());
                        if (asStringOrNull2 != null && !D3.r_2.isBlank(asStringOrNull2)) {
                            arrayList.add(asStringOrNull2);
                        }
                    }
                } else {
                    list = null;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                String asStringOrNull3 = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("url") : null);
                if (asStringOrNull3 == null) {
                    asStringOrNull3 = "";
                }
                // url, url2 and url3 fall back to positions 0, 1 and 2 of that list when blank or
                // absent. For urls ["a","","b"] the list is [a, b], so url is a, url2 is b and
                // url3 stays empty.
                if (D3.r_2.isBlank(asStringOrNull3)) {
                    asStringOrNull3 = i3.l_2.getLastIndex(list) >= 0 ? (String) list.get(0) : "";
                }
                String str = asStringOrNull3;
                String asStringOrNull4 = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("url2") : null);
                if (asStringOrNull4 == null) {
                    asStringOrNull4 = "";
                }
                if (D3.r_2.isBlank(asStringOrNull4)) {
                    asStringOrNull4 = 1 <= i3.l_2.getLastIndex(list) ? (String) list.get(1) : "";
                }
                String str2 = asStringOrNull4;
                String asStringOrNull5 = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("url3") : null);
                if (asStringOrNull5 == null) {
                    asStringOrNull5 = "";
                }
                if (D3.r_2.isBlank(asStringOrNull5)) {
                    asStringOrNull5 = 2 <= i3.l_2.getLastIndex(list) ? (String) list.get(2) : "";
                }
                String str3 = asStringOrNull5;
                String asStringOrNull6 = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("until") : null);
                Long untilValue;
                // An absent or non-numeric until becomes 0.
                long parseLong = (asStringOrNull6 == null || (untilValue = D3.q_2.toLongOrNull(asStringOrNull6)) == null) ? 0L : untilValue.longValue();
                String asStringOrNull7 = JsonElementsKt.asStringOrNull(jsonObject != null ? (JsonElement) jsonObject.get("contact") : null);
                if (asStringOrNull7 == null) {
                    asStringOrNull7 = "";
                }
                // Argument order is status, url, url2, until, contact, with url3 last.
                licenseInfo = new LicenseInfo(asStringOrNull, str, str2, parseLong, asStringOrNull7, str3);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Any failure above, including the 429 and status errors, runs closeFinally
                    // with the error before it propagates.
                    g.a_2.closeFinally(execute, th);
                }
            }
            // Reached only on success; the failing paths close through the catch above.
            execute.close();
            return licenseInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
