// Stand-in for owo-lib's item container marker.
package io.wispforest.owo.registration.reflect;

public interface ItemRegistryContainer {}
