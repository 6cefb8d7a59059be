package app.di;

public abstract class ComponentBase implements c8.a_2, g8.a_2.a_3, g8.c_2.c_3, i8.a_2 {
}
