package androidx.test.espresso.core;

public final class R {

    private R() {
    }

    public static final class id {
        public static int view_tree_lifecycle_owner;
        static {
            R.id.view_tree_lifecycle_owner = 2131362540;
        }

        private id() {
        }
    }

    public static final class style {
        public static int WhiteBackgroundDialogTheme;
        public static int WhiteBackgroundTheme;
        static {
            R.style.WhiteBackgroundDialogTheme = 2132018041;
            R.style.WhiteBackgroundTheme = 2132018042;
        }

        private style() {
        }
    }
}
