/*
 * Declares a model type with no fields, methods or constructors.
 */
package com.obvenor.bellerex.data.model;

public class DailyNews {
}
