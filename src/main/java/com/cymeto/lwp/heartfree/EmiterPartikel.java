/*
 * Holds a rectangle spanning x1..x2 and y1..y2, from which a particle picks a random spawn point;
 * reset lets one instance be reused.
 */
package com.cymeto.lwp.heartfree;

public class EmiterPartikel {

    public float x1,  x2;
    public float y1, y2;

    public EmiterPartikel(float pX1, float pX2, float pY1, float pY2) {
        x1 = pX1;
        x2 = pX2;
        y1 = pY1;
        y2 = pY2;
    }

    public void reset(float pX1, float pX2, float pY1, float pY2) {
        x1 = pX1;
        x2 = pX2;
        y1 = pY1;
        y2 = pY2;
    }
}
