package j$.util.stream;

import j$.util.function.J;
import java.util.function.Predicate;

// find op
class t1 extends TerminalOp {
    final Object empty;
    final Predicate<Object> found;
    final J<?> sink;

    t1(boolean first, U2 shape, Object empty, Predicate<Object> found, J<?> sinks) {
        this.empty = empty;
        this.found = found;
        sink = (J<?>) sinks.get();
    }

    A2 sink() { return (A2) sink; }
    Object get() { return found.test(sink.get()) ? sink.get() : empty; }
}
