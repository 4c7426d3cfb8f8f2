// Stand-in for JPTabBar (com.jpeng.jptabbar.anno.Titles): marks the activity field holding the tab titles (String[]);
// JPTabBar reads it by reflection, hence RUNTIME retention.
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Titles {
}
