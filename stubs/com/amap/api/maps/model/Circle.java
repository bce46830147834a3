/* Stand-in for AMap's Circle (a map renderer). */
package com.amap.api.maps.model;

public final class Circle {
}
