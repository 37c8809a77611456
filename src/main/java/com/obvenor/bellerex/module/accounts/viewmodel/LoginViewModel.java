/*
 * Declares a ViewModel subclass that adds no fields or methods.
 */
package com.obvenor.bellerex.module.accounts.viewmodel;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
}
