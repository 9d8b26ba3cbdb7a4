package j$.util.stream;

// int spliterator over a pipeline's values (run when made)
class a3 extends R1.c_2 {
    a3(T1 helper, j$.util.function.J<?> source, boolean parallel) {
        super(S1.g(helper, (j$.util.Spliterator) source.get(), true).e());
    }
}
