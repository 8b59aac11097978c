/*
 * Declares no members; NMGTypography implements it and NMGTheme accepts it.
 */
package com.quatavia.mobile.design.theme;

public interface NMGTypographyScheme {
}
