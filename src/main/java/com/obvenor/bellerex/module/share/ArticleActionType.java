/*
 * Selects which branch of ArticleActionSheetFragment.populateActions builds the sheet.
 */
package com.obvenor.bellerex.module.share;

public enum ArticleActionType {
    LIST, DETAIL, INFO
}
