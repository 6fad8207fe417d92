/*
 * Immutable settings record whose constructor resolves three of its values from a bit mask before
 * storing them. equals, hashCode and toString each cover all six fields.
 */
package app.license;

public final class AppConfig {

  public final boolean  loaded;
  public final String   renewMessage;
  public final int      trialHours;
  public final boolean  trialEnabled;
  public final int      catalogVersion;
  public final String   whatsapp;

  /**
   * Bits 4, 8 and 0x10 of the mask select the defaults for whatsapp, renewMessage and catalogVersion;
   * bit 0x20 sets loaded.
   */
  public AppConfig(int trialHours, int catalogVersion, int mask, String whatsapp, String renewMessage, boolean trialEnabled) {
    // Bits 1 and 2 of the mask are never read. A mask of 0x3C sets whatsapp and renewMessage to
    // "", catalogVersion to 0 and loaded to true, whatever arguments were passed.
    String whatsappValue = (mask & 4) != 0 ? "" : whatsapp;
    String renewValue = (mask & 8) != 0 ? "" : renewMessage;
    int catalogValue = (mask & 0x10) != 0 ? 0 : catalogVersion;
    // loaded depends only on the mask, so it is false whenever bit 0x20 is clear.
    boolean loadedValue = (mask & 0x20) != 0;
    this.trialEnabled = trialEnabled;
    this.trialHours = trialHours;
    this.whatsapp   = whatsappValue;
    this.renewMessage = renewValue;
    this.catalogVersion = catalogValue;
    this.loaded     = loadedValue;
  }

  @Override
  public final boolean equals(Object otherValue) {
    if (this == otherValue) {
      return true;
    }
    if (!(otherValue instanceof AppConfig)) {
      return false;
    }
    AppConfig other = (AppConfig) otherValue;
    return this.trialEnabled == other.trialEnabled
            && this.trialHours == other.trialHours
            && v3.j_2.a(this.whatsapp, other.whatsapp)
            && v3.j_2.a(this.renewMessage, other.renewMessage)
            && this.catalogVersion == other.catalogVersion
            && this.loaded == other.loaded;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each boolean is
    // mixed in as a boxed one would be. The fields are folded in the same order equals checks
    // them.
    return (B.e0_2.C(
            B.e0_2.C(((this.trialEnabled ? 1231 : 1237) * 31 + this.trialHours) * 31, 31, this.whatsapp),
            31,
            this.renewMessage)
            + this.catalogVersion) * 31
            + (this.loaded ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "AppConfig(trialEnabled=" + this.trialEnabled + ", trialHours=" + this.trialHours + ", whatsapp=" + this.whatsapp + ", renewMessage=" + this.renewMessage + ", catalogVersion=" + this.catalogVersion + ", loaded=" + this.loaded + ")";
  }
}
