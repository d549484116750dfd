// Stand-in for AndEngine's IEaseFunction: the game keeps one and never applies it.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
}
