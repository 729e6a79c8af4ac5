/*
 * A qualifier annotation, kept at runtime, that tells apart injected bindings of the same type.
 */
package com.telmebex.emilkprosupport.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {

}
