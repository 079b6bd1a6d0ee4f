/*
 * Shows subscription products as RecyclerView rows, built from either RevenueCat Package values or
 * TestPackage values. Each list is replaced whole by addPackages or addTestPackages, which then
 * rebind every row. On bind, real packages take priority, so test packages are only shown while
 * packages is empty. Tapping a row passes the item to PurchaseHelper and rebinds all rows, so the
 * selected background moves to the tapped one. The selection lives in the helper and not in this
 * adapter.
 */
package com.melralix.hudnavigationapp21.purchase.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.purchase.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import billing.PeriodFormatter
import billing.PurchaseHelper
import billing.TestPackage
import kotlin.math.max

class ProductAdapter(
    val context: Context,
    private val helper: PurchaseHelper
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private var listener: ClickListener? = null
    private var packages: List<Package> = emptyList()
    var testPackages: List<TestPackage> = emptyList()

    private fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, id, null)
    }

    fun addPackages(packages: List<Package>) {
        this.packages = packages
        notifyDataSetChanged()
    }

    fun addTestPackages(packages: List<TestPackage>) {
        testPackages = packages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Row count is the larger list size, e.g. 3 packages and no test packages give 3 rows.
        return max(packages.size, testPackages.size)
    }

    fun setClickListener(clickListener: ClickListener) {
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Both views are nullable, so a layout that lacks one of them just skips that text.
        val periodTextView: TextView? = holder.itemView.findViewById(R.id.subs_dialog_period)
        val priceTextView: TextView? = holder.itemView.findViewById(R.id.subs_dialog_price)

        if (packages.isNotEmpty()) {
            periodTextView?.let { tv -> tv.text = PeriodFormatter.formatPeriod(tv.context, packages[position]?.packageType) }
            priceTextView?.let { tv -> tv.text = packages[position]?.product?.price?.formatted }
            // The handler captures this row's position at bind time, and notifyDataSetChanged
            // rebinds every row so the highlight follows the new selection.
            holder.itemView.setOnClickListener {
                packages[position]?.let {
                    helper.selectPackage(it)
                    notifyDataSetChanged()
                }
            }
            // The row is highlighted when the helper's selected package equals this row's package
            // by ==.
            holder.itemView.background = getDrawable(
                if (helper.selectedPackage() == packages[position]) R.drawable.bg_subs_product_item_selected
                else R.drawable.bg_subs_product_item
            )
        } else if (testPackages.isNotEmpty()) {
            periodTextView?.let { tv -> tv.text = PeriodFormatter.formatPeriod(tv.context, testPackages[position]?.packageType()) }
            priceTextView?.let { tv -> tv.text = testPackages[position]?.storeProduct()?.price()?.formatted }
            holder.itemView.setOnClickListener {
                testPackages[position]?.let {
                    helper.selectTestPackage(it)
                    notifyDataSetChanged()
                }
            }
            holder.itemView.background = getDrawable(
                if (helper.selectedTestPackage() == testPackages[position]) R.drawable.bg_subs_product_item_selected
                else R.drawable.bg_subs_product_item
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The parent supplies layout params, but attachToRoot stays false because RecyclerView
        // attaches rows itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_subscription_product, parent, false)
        return ProductViewHolder(view)
    }

    /**
     * The holder keeps no view references, so onBindViewHolder looks the views up on each bind.
     */
    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ClickListener
}
