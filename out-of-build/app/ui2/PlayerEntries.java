/*
 * Exposes the entries of Section, built once from Section.values() through EnumUtils.entriesOf
 * when the class initializes.
 */
package app.ui2;

import app.viewmodel.jobs.EnumUtils;
import app.viewmodel.jobs.Section;
import kotlin.enums.EnumEntries;

public abstract class PlayerEntries {
   public static final EnumEntries defaultEntries = EnumUtils.entriesOf(Section.values());
}
