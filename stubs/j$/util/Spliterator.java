package j$.util;

import j$.util.function.w;

public interface Spliterator {
    // int spliterator
    interface b extends Spliterator {
        boolean tryAdvance(w action);

        default void forEachRemaining(w action) { while (tryAdvance(action)) ; }
    }
}
