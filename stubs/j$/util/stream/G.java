package j$.util.stream;

// collect merger; nothing to merge in a sequential run
class G {
    G(j$.util.function.BiConsumer<?, ?> combiner) { combiner.getClass(); }
}
