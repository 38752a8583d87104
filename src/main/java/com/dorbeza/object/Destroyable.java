package com.dorbeza.object;

/**
 * A simple interface for cleanup when a object shall be destroyed. 
 *
 */
public interface Destroyable {
    /**
     * Destroys the object.
     */
    public void destroy();
}
