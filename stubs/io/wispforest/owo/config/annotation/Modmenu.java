// Stand-in for owo-lib's ModMenu annotation; the config screen itself is not rebuilt here.
package io.wispforest.owo.config.annotation;

public @interface Modmenu {
	String modId();
}
