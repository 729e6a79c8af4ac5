/*
 * A runtime-retained qualifier; ApplicationComponent uses it to tag the Context it exposes.
 */
package com.telmebex.emilkprosupport.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {

}
