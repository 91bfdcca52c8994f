package app.ads.template;

/** Stand-in for the style of Google's sample native ad templates (the defaults). */
public final class TemplateStyle {
}
