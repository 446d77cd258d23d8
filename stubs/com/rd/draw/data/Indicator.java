// A stand-in for PageIndicatorView's indicator model (com.romandanylyk:pageindicatorview), which no registry
// serves. The project only holds a reference to it.
package com.rd.draw.data;

public class Indicator {
}
