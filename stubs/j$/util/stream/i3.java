package j$.util.stream;

// boxing tripwire, off
class i3 {
    static final boolean a = false;

    static void a(Class<?> c, String message) {}
}
