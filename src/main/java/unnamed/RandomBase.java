/*
 * Abstract ObjectBase whose getRandom returns the calling thread's ThreadLocalRandom, so each
 * thread gets its own generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends ObjectBase {

    public Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public RandomBase() {
        super(0);
    }

}
