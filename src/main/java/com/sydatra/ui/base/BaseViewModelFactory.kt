package com.sydatra.ui.base

import androidx.lifecycle.ViewModelProvider

/**
 * Base of the factories that hand out one injected view model.
 */
abstract class BaseViewModelFactory : ViewModelProvider.Factory
