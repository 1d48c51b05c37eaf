package unnamed;

import java.util.Random;

/**
 * Shared static helpers of the screens.
 */
public abstract class AbstractTask {

    /** The numbers 1..count in a random order, for example {3,1,2} for 3. */
    public static int[] randomArray(int count) {
        int[] numbers = new int[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = i + 1;
        }
        Random random = new Random();
        for (int i = count - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int tmp = numbers[i];
            numbers[i] = numbers[j];
            numbers[j] = tmp;
        }
        return numbers;
    }
}
