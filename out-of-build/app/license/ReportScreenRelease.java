/*
 * Builds a request to /screen/release/{version}/{screenId} on the given host, sends it with the
 * device id in an X-Device-Id header, and ignores both the reply and any Exception. h runs l on a
 * fresh copy made by i and returns h3.v_2.a no matter what l does.
 */
package app.license;

/**
 * Avisa o painel que este aparelho liberou a tela.
 */
public final class ReportScreenRelease extends n3.i_2 implements u3.e_2 {

  public final IptvPanelClient client;

  public final String deviceId;

  public final String host;

  public final String screenId;

  public final String version;

  public ReportScreenRelease(String host, String version, String screenId, IptvPanelClient client, String deviceId, l3.d_2 continuation) {
    super(2, continuation);
    this.host = host;
    this.version = version;
    this.screenId = screenId;
    this.client = client;
    this.deviceId = deviceId;
  }

  @Override
  public final l3.d_2 i(Object value, l3.d_2 continuation) {
    return new ReportScreenRelease(this.host, this.version, this.screenId, this.client, this.deviceId, continuation);
  }

  @Override
  public final Object h(Object scope, Object continuation) {
    ReportScreenRelease task = (ReportScreenRelease) i((F3.x_2) scope, (l3.d_2) continuation);
    h3.v_2 unit = h3.v_2.a;
    task.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object result) {
    m3.a_2 suspended = m3.a_2.COROUTINE_SUSPENDED;
    app.viewmodel.jobs.T0_2.u(result);

    try {
      StringBuilder urlBuilder = new StringBuilder();
      // host passes through D3.j_2.K0 with '/' before the path is appended. For example, version
      // "2" and screenId "7" add /screen/release/2/7.
      urlBuilder.append(D3.j_2.K0(host, '/'));
      urlBuilder.append("/screen/release/");
      urlBuilder.append(version);
      urlBuilder.append("/");
      urlBuilder.append(screenId);

      V3.x_2 httpClient = client.client;
      D2.b_2 builder = new D2.b_2();
      builder.y(urlBuilder.toString());
      builder.p("User-Agent", "CalbeNor/1.0");
      builder.p("X-Device-Id", deviceId);

      // The response is closed at once without reading its body. An Exception from building,
      // sending or closing is caught below, so l then still returns h3.v_2.a.
      httpClient.a(builder.f()).e().close();
    } catch (Exception ignored) {
    }

    return h3.v_2.a;
  }
}
