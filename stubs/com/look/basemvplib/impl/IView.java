// Replacement for the basemvplib library, which no registry serves: the view side of its MVP pair.
package com.look.basemvplib.impl;

public interface IView {
}
