/*
 * A LinearLayout that pairs a MagicIndicator tab strip with a ViewPager of fragments. The
 * constructor reads the styled attributes first, then inflates a top or bottom layout by tab
 * location and builds one of three navigator variants by style: plain color-changing text, an
 * icon-plus-text child view with optional icon scaling, or text with a bordered background. Every
 * variant binds the indicator to the pager and sends each page selection to the two selection
 * listeners. Callers then pass fragments through setFragments and titles or icons through the
 * setters, and each setter refreshes the navigator adapter and reapplies the divider settings.
 */
package com.sytania.basesdk.view.tabfragmentviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sytania.basesdk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * ==================================================================================================
 * |功能  自定义 tab +fragments
 * |注意   在setFragments中请根据业务需求传入正确的FragmentManager
 * ===================================================================================================
 */
public class CustomTab_FragmentView extends LinearLayout implements View.OnClickListener {

    /**
     * Built by whichever initMagicIndicator variant runs; setTabDivider reads its title container,
     * so it must not be null when a setter is called.
     */
    private CommonNavigator commonNavigator;
    /**
     * Assigned in every style branch during construction, so the title and icon setters can call
     * notifyDataSetChanged on it without a null check.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Stays null until setFragments runs; setCurrentItem checks it before it reads the fragment
     * list.
     */
    private ExamplePager_FragmentAdapter mExamplePagerAdapter;
    /**
     * Found only in the top layout; it stays null when the bottom layout is used, which is why
     * setOnMagicMoreListener checks it.
     */
    private LinearLayout magicMore;

    public MagicIndicator magic_indicator;
    public ViewPager view_pager;

    /**
     * Read only by the icon-plus-text variant, in its onLeave and onEnter callbacks.
     */
    private boolean isIconScale = false;
    /**
     * In styles 1 and 2, a value of zero skips setting the text color and also skips the size
     * reset in onDeselected.
     */
    private int titleColor;
    private int titleColor_selected;
    private int tabsbgColor;
    /**
     * Applied to the pager once in initView and not changed later.
     */
    private int offscreenPageLimit;//ViewPager 缓存的页面数量
    /**
     * Chooses the navigator variant: 1 is icon plus text, 2 is bordered text, and any other value
     * gives plain text.
     */
    private int style;
    /**
     * Passed unchanged to LinePagerIndicator.setMode in every variant.
     */
    private int mode;//下划线指示器模式
    /**
     * Only the value 2 selects the bottom layout, so the default of 1 and any other value put the
     * tabs on top.
     */
    private int tabLovation = 1;//导航条位置，2表示在底部，其他表示在顶部
    private boolean underLine = true;//是否有下划线
    private int underline_color = 0;
    /**
     * The initializer is overwritten by the attribute, whose default is false, so dividers appear
     * only when the attribute enables them.
     */
    private boolean tab_divider = true;
    /**
     * Zero means no custom drawable was given, and the divider code then falls back to
     * R.drawable.shape_solid_white.
     */
    private int tab_dividericon;
    /**
     * Passed to setAdjustMode, so true spreads the tabs over the full width of the strip.
     */
    private boolean matchparent = true;
    private int xOffset = 0;
    private int underLineRoundRadius = 2;
    //自定义标题布局
    private int tab_iconheight;
    private int tab_titleheight;
    private int tab_titlezise;
    private int tab_lineWidth;
    /**
     * Defaults to -1 when the attribute is missing and is passed as is to setLineWidth in styles 1
     * and 2.
     */
    private int tab_lineHeight;
    private int tab_selectTabtitleSize;
    /**
     * Each tab index reads the same index in these arrays, so any selected-title or icon array
     * must be at least as long as the tab count.
     */
    public String[] tabTitles = null;
    public String[] tabTitles_Selected = null;
    public int[] tabIcons_select = null;
    public int[] tabIcons = null;
    //事件回调监听
    public TabSelectedListener tabSelectedListener;
    //增加ViewPager切换时候的事件监听
    public ViewPagerSelectedListener viewPagerSelectedListener;
    //增加子View的点击事件监听
    public ChildViewClickListener childViewClickListener;
    //更多的点击事件监听
    public OnMagicMoreListener onMagicMoreListener;

    /**
     * The only constructor is the XML one. Attributes are read before initView because initView
     * depends on tabLovation and style.
     */
    public CustomTab_FragmentView(Context context, AttributeSet attrs) {

        super(context, attrs);
        getAttributeSet(context, attrs);
        initView(context);
    }

    /**
     * Reads every configurable value once from the TabFragment styleable. Raw number defaults such
     * as 80 or 12 are treated as pixels, and color defaults come from this module's color
     * resources.
     */
    private void getAttributeSet(Context mContext, AttributeSet attrs) {

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.TabFragment);
        isIconScale = array.getBoolean(R.styleable.TabFragment_iconScale, false);
        // Colors are read with getInt, so the attribute must hold a literal color value for these
        // lines to use it.
        tabsbgColor = array.getInt(R.styleable.TabFragment_tabsbgColor, getResources().getColor(R.color.color_f5));
        titleColor = array.getInt(R.styleable.TabFragment_titleColor, getResources().getColor(R.color.color_3));
        titleColor_selected = array.getInt(R.styleable.TabFragment_titleColorSelected, getResources().getColor(R.color.c_1f8d4d));
        offscreenPageLimit = array.getInteger(R.styleable.TabFragment_offscreenPageLimit, 1);
        style = array.getInteger(R.styleable.TabFragment_style, 0);
        mode = array.getInteger(R.styleable.TabFragment_mode, 0);
        tabLovation = array.getInt(R.styleable.TabFragment_tabLocation, 1);
        underLine = array.getBoolean(R.styleable.TabFragment_underLine, true);
        underline_color = array.getColor(R.styleable.TabFragment_underLineColor, getResources().getColor(R.color.c_1f8d4d));
        tab_divider = array.getBoolean(R.styleable.TabFragment_tab_divider, false);
        tab_dividericon = array.getResourceId(R.styleable.TabFragment_tab_dividericon, 0);
        tab_iconheight = ((int) array.getDimension(R.styleable.TabFragment_tabicon_height, 80));
        tab_titleheight = ((int) array.getDimension(R.styleable.TabFragment_tabtitle_height, 50));
        tab_titlezise = ((int) array.getDimension(R.styleable.TabFragment_tabtitle_size, 12));
        tab_lineWidth = ((int) array.getDimension(R.styleable.TabFragment_line_width, -1));
        // This default is converted from 4dp to pixels, unlike the raw pixel defaults on the lines
        // above.
        tab_lineHeight = ((int) array.getDimension(R.styleable.TabFragment_line_height, UIUtil.dip2px(mContext, 4)));
        // Defaults to the normal title size, so it must be read after tab_titlezise.
        tab_selectTabtitleSize = ((int) array.getDimension(R.styleable.TabFragment_select_tabtitle_size, tab_titlezise));
        matchparent = array.getBoolean(R.styleable.TabFragment_matchparent, true);
        xOffset = ((int) array.getDimension(R.styleable.TabFragment_xOffset, 0));
        underLineRoundRadius = ((int) array.getDimension(R.styleable.TabFragment_underLineRoundRadius, SizeUtils.dp2px(2)));
        // Recycling the TypedArray is safe here because every value has already been copied into a
        // field.
        array.recycle();

    }

    /**
     * Inflates the chosen layout, hands offscreenPageLimit to the pager and then builds the
     * navigator. The view_pager and magic_indicator fields are both set before the style branch,
     * and the style branch uses them.
     */
    public void initView(Context mContext) {

        View view;
        if (tabLovation == 2) {
            // The layout is inflated without a parent and later added with explicit MATCH_PARENT
            // parameters.
            view = LayoutInflater.from(mContext).inflate(R.layout.view_customtab_fragment_tab_bottom, null);
            magic_indicator = view.findViewById(R.id.magic_indicator);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_customtab_fragment_tab_top, null);
            magic_indicator = view.findViewById(R.id.magic_indicator);
            magicMore = view.findViewById(R.id.magic_more);
            // Clicks are forwarded only after a listener has been set through
            // setOnMagicMoreListener.
            magicMore.setOnClickListener(view1 -> {
                if (onMagicMoreListener != null) {
                    onMagicMoreListener.onMagicMoreClicked(view1);
                }
            });
        }

        view_pager = view.findViewById(R.id.view_pager);
        view_pager.setOffscreenPageLimit(offscreenPageLimit);
        // Adding at index 0 places the inflated content before any children declared in XML.
        addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        switch (style) {
            default:
                initMagicIndicator(mContext);
                break;
            case 1:
                initMagicIndicator1(mContext);
                break;
            case 2:
                initMagicIndicator2(mContext);
                break;
        }
    }

    /**
     * 纯文字标题的tab+fragment，可带下划线
     *
     * @param mContext
     */
    private void initMagicIndicator(Context mContext) {

        // Text-only variant. ColorTransitionPagerTitleView blends between the normal and selected
        // colors while the user swipes.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(matchparent);
        commonNavigator.setBackgroundColor(tabsbgColor);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                // Reports zero tabs until setTabTitles has been called.
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                // The overrides swap in the selected-title text only when a selected-title array
                // has been set, and the original title is restored when the tab is deselected.
                SimplePagerTitleView simpleTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {

                        super.onSelected(index, totalCount);
                        if (tabTitles_Selected != null) {
                            setText(tabTitles_Selected[index]);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        super.onDeselected(index, totalCount);
                        if (tabTitles_Selected != null) {
                            setText(tabTitles[index]);
                        }
                    }
                };
                simpleTitleView.setNormalColor(titleColor);
                simpleTitleView.setSelectedColor(titleColor_selected);
                // Reads tabTitles[index] with no null check, which works because getCount returns
                // zero while tabTitles is null.
                simpleTitleView.setText(tabTitles[index]);
                simpleTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tab click only moves the pager; the helper bound below then moves the
                        // indicator to match.
                        view_pager.setCurrentItem(index);
                    }
                });
                return simpleTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null leaves the strip without an underline.
                if (underLine) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(mode);
                    indicator.setColors(underline_color);
                    indicator.setRoundRadius(underLineRoundRadius);
                    indicator.setXOffset(xOffset);
                    return indicator;
                } else {
                    return null;
                }
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that swipes move the indicator and the selection.
        ViewPagerHelper.bind(magic_indicator, view_pager);
        // This listener fires once per page selection and forwards the position to both listeners,
        // either of which may be null.
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (tabSelectedListener != null) {
                    tabSelectedListener.TabSelected(position);
                }
                if (viewPagerSelectedListener != null) {
                    viewPagerSelectedListener.ViewPagerSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 图标+文字标题的tab+fragment
     *
     * @param mContext
     */
    private void initMagicIndicator1(Context mContext) {

        // Icon-plus-text variant. Each tab inflates view_commonpager_childview and restyles it in
        // the selection callbacks.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(matchparent);
        commonNavigator.setBackgroundColor(tabsbgColor);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                // Uses the number of titles if titles are set, otherwise the number of icons. For
                // example, no titles and 3 icons give 3 tabs.
                return tabTitles == null ? (tabIcons == null ? 0 : tabIcons.length) : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View childView = LayoutInflater.from(context).inflate(R.layout.view_commonpager_childview, null);
                ImageView titleImg = childView.findViewById(R.id.tabicon);
                TextView titleText = childView.findViewById(R.id.tabtitle);
                if (tabIcons != null) {
                    titleImg.setImageResource(tabIcons[index]);
                    // Icons are shown only when tabIcons is set, so a title-only setup hides the
                    // image.
                    titleImg.setVisibility(VISIBLE);
                } else {
                    titleImg.setVisibility(GONE);
                }
                ViewGroup.LayoutParams layoutParams2 = titleImg.getLayoutParams();
                // Sets the height on the image's existing layout params object.
                layoutParams2.height = tab_iconheight;
                if (tabTitles != null) {
                    titleText.setVisibility(VISIBLE);
                    titleText.setText(tabTitles[index]);
                } else {
                    titleText.setVisibility(GONE);
                }
                if (titleColor != 0) {
                    titleText.setTextColor(titleColor);
                }
                ViewGroup.LayoutParams layoutParams1 = titleText.getLayoutParams();
                layoutParams1.height = tab_titleheight;
                // Every tab starts at the selected size; onDeselected shrinks it to tab_titlezise
                // only when titleColor is non-zero.
                titleText.setTextSize(SizeUtils.px2dp(tab_selectTabtitleSize));
                ViewGroup.LayoutParams layoutParams = magic_indicator.getLayoutParams();
                // Makes the strip height fit the content and is recomputed on every title build.
                // With default sizes, icons and titles give 80 + 50 + 20 = 150 px, and titles
                // alone give 50 + 20 = 70 px.
                layoutParams.height = (tabIcons != null ? tab_iconheight : 0) + (tabTitles != null ? tab_titleheight : 0) + 20;
                commonPagerTitleView.setContentView(childView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {

                        // A zero selected color leaves both the color and the size unchanged on
                        // selection.
                        if (titleColor_selected != 0) {
                            titleText.setTextColor(titleColor_selected);
                            titleText.setTextSize(SizeUtils.px2dp(tab_selectTabtitleSize));
                        }
                        if (tabIcons_select != null) {
                            // Needs tabIcons_select to have an entry for each tab index.
                            titleImg.setImageResource(tabIcons_select[index]);
                        }
                        if (tabTitles_Selected != null) {
                            titleText.setText(tabTitles_Selected[index]);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        if (titleColor != 0) {
                            titleText.setTextColor(titleColor);
                            titleText.setTextSize(SizeUtils.px2dp(tab_titlezise));
                        }
                        // The normal icon is restored only when a selected-icon array exists,
                        // because only then was it changed. This reads tabIcons, so that array
                        // must be set too.
                        if (tabIcons_select != null) {
                            titleImg.setImageResource(tabIcons[index]);
                        }
                        // Both arrays must be set, since deselecting restores the normal title
                        // only after a selected title replaced it.
                        if (tabTitles_Selected != null && tabTitles != null) {
                            titleText.setText(tabTitles[index]);
                        }
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                        if (isIconScale) {
                            // Shrinks linearly as the tab is left: leavePercent 0 gives scale 1.3,
                            // 0.5 gives 1.05 and 1 gives 0.8.
                            titleImg.setScaleX(1.3f + leavePercent * (0.8f - 1.3f));
                            titleImg.setScaleY(1.3f + leavePercent * (0.8f - 1.3f));
                        }
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                        if (isIconScale) {
                            // The reverse path of onLeave: enterPercent 0 gives 0.8 and 1 gives
                            // 1.3, so the tab that is entered grows while the one left shrinks.
                            titleImg.setScaleX(0.8f + enterPercent * (1.3f - 0.8f));
                            titleImg.setScaleY(0.8f + enterPercent * (1.3f - 0.8f));
                        }
                    }
                });
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        view_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                if (underLine) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setColors(underline_color);
                    indicator.setLineWidth(tab_lineWidth);
                    indicator.setLineHeight(tab_lineHeight);
                    indicator.setMode(mode);
                    indicator.setRoundRadius(underLineRoundRadius);
                    indicator.setXOffset(xOffset);
                    return indicator;
                } else {
                    return null;
                }

            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // The title container is read only after setNavigator has attached the navigator. These
        // dividers use a padding of 50 px.
        if (tab_divider) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The padding set here is 50 px, but setTabDivider uses 40 or 20 px, so the padding
            // changes after the first setter call.
            titleContainer.setDividerPadding(50);
            if (tab_dividericon != 0) {
                titleContainer.setDividerDrawable(getResources().getDrawable(tab_dividericon));
            } else {
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_solid_white));
            }

        }
        ViewPagerHelper.bind(magic_indicator, view_pager);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (tabSelectedListener != null) {
                    tabSelectedListener.TabSelected(position);
                }
                if (viewPagerSelectedListener != null) {
                    viewPagerSelectedListener.ViewPagerSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 带边框背景的文字标题tab+fragment
     *
     * @param mContext
     */
    private void initMagicIndicator2(Context mContext) {

        // Bordered-text variant. It works like style 1 without icons, and the selection callbacks
        // swap the stroke background drawable.
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(matchparent);
        commonNavigator.setBackgroundColor(tabsbgColor);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                return tabTitles == null ? (tabIcons == null ? 0 : tabIcons.length) : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Uses view_commonpager_childview1, which is expected to contain only the tabtitle
                // TextView.
                View childView = LayoutInflater.from(context).inflate(R.layout.view_commonpager_childview1, null);
                TextView titleText = childView.findViewById(R.id.tabtitle);
                if (tabTitles != null) {
                    titleText.setVisibility(VISIBLE);
                    titleText.setText(tabTitles[index]);
                } else {
                    titleText.setVisibility(GONE);
                }
                if (titleColor != 0) {
                    titleText.setTextColor(titleColor);
                }
                titleText.setTextSize(SizeUtils.px2dp(tab_selectTabtitleSize));
                // The cast needs magic_indicator's parent in the inflated layout to be a
                // LinearLayout. The 8dp left margin is applied again each time a title view is
                // built.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) magic_indicator.getLayoutParams();
                layoutParams.setMargins(SizeUtils.dp2px(8), 0, 0, 0);
                magic_indicator.setLayoutParams(layoutParams);

                commonPagerTitleView.setContentView(childView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {

                        if (titleColor_selected != 0) {
                            titleText.setTextColor(titleColor_selected);
                            titleText.setTextSize(SizeUtils.px2dp(tab_selectTabtitleSize));
                            // Background changes happen only inside the non-zero color checks, so
                            // a zero selected color also keeps the unselected border.
                            titleText.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_801f8d4d_corner_24);
                        }
                        if (tabTitles_Selected != null) {
                            titleText.setText(tabTitles_Selected[index]);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        if (titleColor != 0) {
                            titleText.setTextColor(titleColor);
                            titleText.setTextSize(SizeUtils.px2dp(tab_titlezise));
                            titleText.setBackgroundResource(R.drawable.shape_solid_transparent_stroke_80545454_corner_24);
                        }
                        if (tabTitles_Selected != null && tabTitles != null) {
                            titleText.setText(tabTitles[index]);
                        }
                    }

                    // Left empty because this style has no animation while swiping.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }


                });
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        view_pager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                if (underLine) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setColors(underline_color);
                    indicator.setLineWidth(tab_lineWidth);
                    indicator.setLineHeight(tab_lineHeight);
                    indicator.setMode(mode);
                    indicator.setRoundRadius(underLineRoundRadius);
                    indicator.setXOffset(xOffset);
                    return indicator;
                } else {
                    return null;
                }

            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        if (tab_divider) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerPadding(50);
            if (tab_dividericon != 0) {
                titleContainer.setDividerDrawable(getResources().getDrawable(tab_dividericon));
            } else {
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_solid_white));
            }
        }


        // Binding and listener registration repeat the other variants, so page-selection callbacks
        // behave the same in every style.
        ViewPagerHelper.bind(magic_indicator, view_pager);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (tabSelectedListener != null) {
                    tabSelectedListener.TabSelected(position);
                }
                if (viewPagerSelectedListener != null) {
                    viewPagerSelectedListener.ViewPagerSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 设置Fragment
     *
     * @param fragments
     * @param mgr
     */

    public void setFragments(List<Fragment> fragments, FragmentManager mgr) {

        // Each call builds a new adapter with the given manager. A fragment manager matching where
        // this view is hosted is needed for the fragments to attach correctly.
        mExamplePagerAdapter = new ExamplePager_FragmentAdapter(mgr, fragments);
        if (view_pager != null) {
            // view_pager is assigned in initView, so the else branch only logs when that lookup
            // found nothing.
            view_pager.setAdapter(mExamplePagerAdapter);
        } else {
            LogUtils.d("view_pager===============null");
        }
    }

    /**
     * 设置Tab标题
     *
     * @param tabTitles
     */
    public void setTabTitles(String[] tabTitles) {

        // Refreshes the adapter so the title views are built again from the new array, then
        // reapplies the divider settings to the current title container.
        this.tabTitles = tabTitles;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * 修改指定位置的Tab标题
     *
     * @param title
     * @param pos
     */
    public void setTabTitles(String title, int pos) {

        // tabTitles must already be set and pos must be in range, otherwise this throws. The field
        // holds the caller's array, so the caller's array is changed as well.
        this.tabTitles[pos] = title;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * 设置选中时的Tab标题
     *
     * @param tabTitles_Selected
     */

    public void setTabTitle_Selected(String[] tabTitles_Selected) {

        // Only switches the text on selection; it does not change the tab count.
        this.tabTitles_Selected = tabTitles_Selected;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * 设置tab图标
     *
     * @param tabIcons
     */
    public void setTabIcons(int[] tabIcons) {

        // In styles 1 and 2 this can also set the tab count when no titles exist, and it changes
        // the divider padding to 40 px.
        this.tabIcons = tabIcons;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * 设置选中Tab 图标
     *
     * @param tabIcons_selected
     */
    public void setTabIcons_Selected(int[] tabIcons_selected) {

        // Must be at least as long as the tab count, because onSelected indexes it directly.
        this.tabIcons_select = tabIcons_selected;
        commonNavigatorAdapter.notifyDataSetChanged();
        setTabDivider();
    }

    /**
     * Does nothing when dividers are off. When on, the padding is 40 px with icons and 20 px for
     * text only, and the drawable falls back to shape_solid_white when no custom resource is
     * given.
     */
    private void setTabDivider() {

        if (tab_divider) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            if (tabIcons != null) {
                titleContainer.setDividerPadding(40);
            } else {
                titleContainer.setDividerPadding(20);
            }
            if (tab_dividericon != 0) {
                titleContainer.setDividerDrawable(getResources().getDrawable(tab_dividericon));
            } else {
                titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_solid_white));
            }

        }

    }

    /**
     * Forwards a click on any view that registered this object as its click listener to
     * childViewClickListener, if one is set.
     */
    @Override
    public void onClick(View v) {

        if (childViewClickListener != null) {
            childViewClickListener.childViewClicked(v);
        }

    }

    /**
     * 切换条目
     *
     * @param pos
     */

    public void setCurrentItem(int pos) {

        // Ignores calls made before setFragments or with no fragments. With 3 fragments, pos 3 is
        // ignored and pos 2 selects the last page.
        if (view_pager != null && mExamplePagerAdapter != null) {
            List<Fragment> fragments = mExamplePagerAdapter.getmFragments();
            if (ObjectUtils.isNotEmpty(fragments) && pos < fragments.size()) {
                view_pager.setCurrentItem(pos);
            }
        }
    }

    /**
     * Tab切换监听
     */
    public interface TabSelectedListener {

        /**
         * Receives the newly selected page position from the pager's onPageSelected, in every
         * style.
         */
        void TabSelected(int pos);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setTabSelectedListener(TabSelectedListener tabSelectedListener) {

        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * ViewPager切换监听
     */
    public interface ViewPagerSelectedListener {

        /**
         * Called right after TabSelectedListener with the same position, so registering both gives
         * two callbacks per page change.
         */
        void ViewPagerSelected(int pos);
    }

    public void setViewPagerSelectedListener(ViewPagerSelectedListener viewPagerSelectedListener) {

        this.viewPagerSelectedListener = viewPagerSelectedListener;
    }

    /**
     * 增加子View的点击事件监听
     */
    public interface ChildViewClickListener {

        /**
         * Receives the view that was clicked, passed through from onClick.
         */
        void childViewClicked(View childView);
    }

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {

        this.childViewClickListener = childViewClickListener;
    }

    /**
     * 增加顶部中的更多点击事件监听
     */
    public interface OnMagicMoreListener {

        /**
         * Used only in the top layout, where the more button exists.
         */
        void onMagicMoreClicked(View magicMoreView);
    }

    public void setOnMagicMoreListener(OnMagicMoreListener onMagicMoreListener) {

        //底部布局中没有“更多”按钮
        if (magicMore != null) {
            magicMore.setVisibility(VISIBLE);
        }
        // Stored after the visibility change; the click handler in initView reads this field on
        // each click.
        this.onMagicMoreListener = onMagicMoreListener;
    }

    public MagicIndicator getMagic_indicator() {

        return magic_indicator;
    }

    /**
     * Only replaces the field; the navigator and pager binding made in initView stay on the
     * indicator found during inflation.
     */
    public void setMagic_indicator(MagicIndicator magic_indicator) {

        this.magic_indicator = magic_indicator;
    }

    /**
     * Gives callers the pager itself, so they can add their own page listeners next to the one
     * this view registers.
     */
    public ViewPager getView_pager() {

        return view_pager;
    }
}
