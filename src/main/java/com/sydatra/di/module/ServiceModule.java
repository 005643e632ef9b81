/*
 * Declares a single abstract method with no parameters that returns FCMService.
 */
package com.sydatra.di.module;

import com.sydatra.service.FCMService;

public abstract class ServiceModule {

	public abstract FCMService contributeFCMService();

}
