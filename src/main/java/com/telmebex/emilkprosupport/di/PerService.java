/*
 * A runtime-retained scope annotation that ties bindings to one component's lifetime.
 */
package com.telmebex.emilkprosupport.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {

}
